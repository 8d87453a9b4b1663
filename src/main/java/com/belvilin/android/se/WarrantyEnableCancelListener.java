package com.belvilin.android.se;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Cancel button of the warranty-enable prompt. It puts the switch back to unchecked and sends no request.
 */
class WarrantyEnableCancelListener implements SweetAlertDialog.OnSweetClickListener {
    final ComplaintHandleActivity activity;

    WarrantyEnableCancelListener(ComplaintHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        activity.warrantySwitch.setChecked(false);
        sweetAlertDialog.dismiss();
    }
}
