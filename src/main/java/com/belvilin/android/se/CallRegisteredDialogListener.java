package com.belvilin.android.se;

class CallRegisteredDialogListener implements cn.pedant.SweetAlert.t {
    final CallRegistrationCallback parent;

    CallRegisteredDialogListener(CallRegistrationCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(cn.pedant.SweetAlert.p sweetAlertDialog) {
        // OK only closes the confirmation. Nothing else changes.
        sweetAlertDialog.dismiss();
    }
}
