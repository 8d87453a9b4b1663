/*
 * Confirm handler for the warranty-disable prompt. It closes the prompt, shows the progress dialog
 * and sends setWarranty with false for the complaint using the session token.
 * WarrantyDisableCallback reads the product and activity from this listener to apply the result.
 */
package com.belvilin.android.se;

import com.belvilin.android.se.models.EndUserProduct;
import com.belvilin.android.se.network.ApiClient;

import cn.pedant.SweetAlert.SweetAlertDialog;

class WarrantyDisableConfirmListener implements SweetAlertDialog.OnSweetClickListener {
    final EndUserProduct product;
    final ComplaintHandleActivity activity;

    WarrantyDisableConfirmListener(ComplaintHandleActivity activity, EndUserProduct product) {
        this.activity = activity;
        this.product = product;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        activity.progressDialog.show();
        ApiClient.getApi().setWarranty(activity.complaint.getId(), activity.session.getAuthToken(), false).enqueue(new WarrantyDisableCallback(this));
    }
}
