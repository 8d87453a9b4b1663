/*
 * Click handler for a SweetAlert dialog button that backs out of the accept confirmation, built
 * with ValidateOtherBTRProcessActivity, and sends no request.
 */
package com.belvilin.android.se;

class OtherBtrAcceptCancelListener implements cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener {

    final ValidateOtherBTRProcessActivity activity;

    OtherBtrAcceptCancelListener(ValidateOtherBTRProcessActivity activity) {
        this.activity = activity;
    }

    /**
     * Only closes the dialog. The activity and its pre-process stay unchanged.
     */
    @Override
    public void onClick(cn.pedant.SweetAlert.SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
    }
}
