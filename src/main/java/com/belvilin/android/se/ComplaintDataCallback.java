/*
 * Turns the complaint data returned to ComplaintClosureActivity into a full Complaint and opens
 * ComplaintHandleActivity with it. The product is attached to the end-user product, and that in
 * turn to the complaint. The result travels as one JSON extra, after which this activity finishes.
 */
package com.belvilin.android.se;

import android.content.Intent;

import com.belvilin.android.se.models.Complaint;
import com.belvilin.android.se.models.ComplaintData;
import com.belvilin.android.se.models.EndUserProduct;
import com.belvilin.android.se.models.ServerResponse;
import com.belvilin.android.se.network.ApiClient;

import retrofit2.Callback;
import retrofit2.Response;

class ComplaintDataCallback implements Callback<ServerResponse<ComplaintData>> {
    final ComplaintClosureActivity activity;
    ComplaintDataCallback(ComplaintClosureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable t) {
        activity.dismissProgress();
        activity.showNoInternetError();
    }

    @Override
    public void onResponse(Response<ServerResponse<ComplaintData>> response) {
        activity.dismissProgress();
        if (!response.isSuccess()) {
            activity.showTryAgainError();
            return;
        }

        ServerResponse<ComplaintData> serverResponse = response.body();
        // A missing body, a server-side failure, and, below, a missing data object all show the
        // same retry message.
        if (serverResponse == null || !serverResponse.isSuccess()) {
            activity.showTryAgainError();
            return;
        }

        ComplaintData data = serverResponse.getObject();
        if (data == null) {
            activity.showTryAgainError();
            return;
        }

        try {
            Complaint complaint = data.getComplaint();
            EndUserProduct endUserProduct = data.getEndUserProduct();
            // Because of this nesting, the single "data" extra carries the complaint, the end-user
            // product and the product together.
            endUserProduct.setProduct(data.getProduct());

            complaint.setEndUserProduct(endUserProduct);

            Intent intent = new Intent(activity, ComplaintHandleActivity.class);
            intent.putExtra("data", ApiClient.createGson().toJson(complaint, Complaint.class));
            activity.startActivity(intent);
            // Finishing removes the closure screen, so back from the handle screen skips it.
            activity.finish();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
