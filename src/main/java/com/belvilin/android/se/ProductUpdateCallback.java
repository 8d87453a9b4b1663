/*
 * Completes a product change on the complaint. On a successful reply it copies the AMC mapping id
 * from the returned complaint, points the end-user product at the chosen product, and marks the
 * product as changed. It then passes the product to the activity and shows a success dialog. A
 * transport failure, an HTTP error or a server rejection shows the try-again error.
 */
package com.belvilin.android.se;

import com.belvilin.android.se.models.Complaint;
import com.belvilin.android.se.models.EndUserProduct;
import com.belvilin.android.se.models.ServerResponse;

import cn.pedant.SweetAlert.SweetAlertDialog;
import retrofit2.Callback;
import retrofit2.Response;

class ProductUpdateCallback implements Callback<ServerResponse<Complaint>> {

    final EndUserProductSetListener outer;

    ProductUpdateCallback(EndUserProductSetListener outer) {
        this.outer = outer;
    }

    @Override
    public void onFailure(Throwable t) {
        outer.activity.dismissProgress();
        outer.activity.showTryAgainError();
    }

    @Override
    public void onResponse(Response<ServerResponse<Complaint>> response) {
        outer.activity.dismissProgress();
        if (response != null && response.isSuccess()) {
            ServerResponse<Complaint> serverResponse = response.body();
            if (serverResponse != null && serverResponse.isSuccess()) {
                Complaint updatedComplaint = serverResponse.getObject();
                // Only the mapping id is taken from the returned complaint; the rest of the local
                // complaint is kept as it is.
                outer.activity.complaint.setAmcMappingId(updatedComplaint.getAmcMappingId());
                EndUserProduct endUserProduct = outer.activity.complaint.getEndUserProduct();
                // Both the product id and the full product object are set, so either field gives
                // the newly chosen product.
                endUserProduct.setProductId(outer.product.getId());
                endUserProduct.setProduct(outer.product);
                outer.activity.complaint.setEndUserProduct(endUserProduct);
                // AmcMappingRefreshCallback sets this flag back to false once a mapping request
                // succeeds.
                outer.activity.productChanged = true;
                // Runs after the complaint's product is updated, so the activity receives the
                // product already carrying the new id.
                ComplaintHandleActivity.updateEndUserProduct(outer.activity, outer.activity.complaint.getEndUserProduct());
                new SweetAlertDialog(outer.activity, SweetAlertDialog.SUCCESS_TYPE)
                        .setTitleText("Successful")
                        .setContentText("Your product is updated successfully.")
                        .setConfirmText("OK")
                        .setConfirmClickListener(new ProductUpdateDismissListener(this))
                        .show();
                return;
            }
        }
        outer.activity.showTryAgainError();
    }
}
