package com.belvilin.android.se;

class DismissOnlyListener implements cn.pedant.SweetAlert.t {
    final ComplaintHandleActivity activity;

    DismissOnlyListener(ComplaintHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(cn.pedant.SweetAlert.p sweetAlertDialog) {
        // Closes the alert and does nothing else.
        sweetAlertDialog.dismiss();
    }
}
