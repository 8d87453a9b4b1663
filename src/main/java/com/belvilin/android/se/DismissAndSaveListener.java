package com.belvilin.android.se;

class DismissAndSaveListener implements cn.pedant.SweetAlert.t {
    final ComplaintHandleActivity activity;

    DismissAndSaveListener(ComplaintHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(cn.pedant.SweetAlert.p sweetAlertDialog) {
        // Closes the alert first, then ends the screen through finishActivity.
        sweetAlertDialog.dismiss();
        activity.finishActivity();
    }
}
