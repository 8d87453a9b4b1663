package com.belvilin.android.se;

class DismissDialogListener implements cn.pedant.SweetAlert.t {
    final ComplaintHandleActivity activity;

    DismissDialogListener(ComplaintHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(cn.pedant.SweetAlert.p sweetAlertDialog) {
        // Closes the alert and does nothing else.
        sweetAlertDialog.dismiss();
    }
}
