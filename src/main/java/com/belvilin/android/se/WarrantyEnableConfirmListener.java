/*
 * Confirm handler for the warranty-enable prompt. It closes the prompt, shows the progress dialog
 * and sends setWarranty with true for the complaint using the session token.
 * WarrantyEnableCallback reads the product and activity from this listener to apply the result.
 */
package com.belvilin.android.se;

import com.belvilin.android.se.models.EndUserProduct;
import com.belvilin.android.se.network.ApiClient;

import cn.pedant.SweetAlert.SweetAlertDialog;

class WarrantyEnableConfirmListener implements SweetAlertDialog.OnSweetClickListener {
    final EndUserProduct product;
    final ComplaintHandleActivity activity;

    WarrantyEnableConfirmListener(ComplaintHandleActivity activity, EndUserProduct product) {
        this.activity = activity;
        this.product = product;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        activity.progressDialog.show();
        ApiClient.getApi().setWarranty(activity.complaint.getId(), activity.session.getAuthToken(), true).enqueue(new WarrantyEnableCallback(this));
    }
}
