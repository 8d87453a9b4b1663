/*
 * Cancel handler for the warranty-disable prompt. It sets the switch back to checked and closes
 * the dialog without sending any request.
 */
package com.belvilin.android.se;

import cn.pedant.SweetAlert.SweetAlertDialog;

class WarrantyDisableCancelListener implements SweetAlertDialog.OnSweetClickListener {
    final ComplaintHandleActivity activity;

    WarrantyDisableCancelListener(ComplaintHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        activity.warrantySwitch.setChecked(true);
        sweetAlertDialog.dismiss();
    }
}
