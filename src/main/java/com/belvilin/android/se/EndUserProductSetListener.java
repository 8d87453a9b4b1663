/*
 * Confirm handler that links a product to the complaint's end user. It dismisses the dialog and,
 * when the product has an id, shows progress and sends the complaint id, auth token and product id
 * to the API. ProductUpdateCallback handles the reply.
 */
package com.belvilin.android.se;

import com.belvilin.android.se.models.Product;
import com.belvilin.android.se.network.ApiClient;

import cn.pedant.SweetAlert.SweetAlertDialog;

class EndUserProductSetListener implements SweetAlertDialog.OnSweetClickListener {
    final ComplaintHandleActivity activity;
    final Product product;

    EndUserProductSetListener(ComplaintHandleActivity activity, Product product) {
        this.activity = activity;
        this.product = product;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        // A product without an id sends no request, but the dialog has already been closed.
        if (product.getId() != null) {
            activity.progressDialog.show();
            ApiClient.getApi()
                    .setEndUserProduct(activity.complaint.getId(),
                            activity.session.getAuthToken(),
                            product.getId()).enqueue(new ProductUpdateCallback(this));
        }
    }
}
