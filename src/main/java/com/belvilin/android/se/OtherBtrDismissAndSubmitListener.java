/*
 * Closes the SweetAlert dialog and hands the activity's current pre-process to acceptPreProcess.
 */
package com.belvilin.android.se;

class OtherBtrDismissAndSubmitListener implements cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener {

    final ValidateOtherBTRProcessActivity activity;

    OtherBtrDismissAndSubmitListener(ValidateOtherBTRProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(cn.pedant.SweetAlert.SweetAlertDialog sweetAlertDialog) {
        // Dismissing first takes the dialog off screen before the accept call runs on the same
        // object.
        sweetAlertDialog.dismiss();
        // Goes through acceptPreProcess, unlike the submit listener, which calls rejectPreProcess.
        activity.acceptPreProcess(activity.preProcess);
    }
}
