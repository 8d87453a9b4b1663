/*
 * Closes the SweetAlert dialog and passes the activity's current pre-process to rejectPreProcess.
 */
package com.belvilin.android.se;

class OtherBtrSubmitDismissListener implements cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener {

    final ValidateOtherBTRProcessActivity activity;

    OtherBtrSubmitDismissListener(ValidateOtherBTRProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(cn.pedant.SweetAlert.SweetAlertDialog sweetAlertDialog) {
        // The dismissal comes before the reject call, so the dialog is gone whatever that call
        // then does.
        sweetAlertDialog.dismiss();
        activity.rejectPreProcess(activity.preProcess);
    }

}
