/*
 * SweetAlert button handler, built with ValidateOtherBTRProcessActivity, that backs out of the
 * reject confirmation without sending any request.
 */
package com.belvilin.android.se;

class OtherBtrRejectCancelListener implements cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener {

    final ValidateOtherBTRProcessActivity activity;

    OtherBtrRejectCancelListener(ValidateOtherBTRProcessActivity activity) {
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
