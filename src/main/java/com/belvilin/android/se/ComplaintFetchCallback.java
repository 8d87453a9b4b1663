/*
 * Handles the reply to fetching the complaint's latest server copy before closure. On success it
 * copies the spare parts, image ids and charge figures from the fetched complaint onto the
 * activity's own complaint. It then serialises that complaint to JSON, opens the closure screen
 * with it and finishes this activity. A failure or an unsuccessful reply only hides progress and
 * shows a retry error.
 */
package com.belvilin.android.se;

import android.content.Intent;

import com.belvilin.android.se.models.Complaint;
import com.belvilin.android.se.models.ServerResponse;
import com.belvilin.android.se.network.ApiClient;

import retrofit2.Callback;
import retrofit2.Response;

class ComplaintFetchCallback implements Callback<ServerResponse<Complaint>> {
    final ComplaintHandleActivity activity;

    ComplaintFetchCallback(ComplaintHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable t) {
        activity.dismissProgress();
        activity.showTryAgainError();
    }

    @Override
    public void onResponse(Response<ServerResponse<Complaint>> response) {
        activity.dismissProgress();
        ServerResponse<Complaint> serverResponse = response.body();
        if (serverResponse != null && serverResponse.isSuccess() && serverResponse.getObject() != null) {
            // Only the fields listed below are taken from the server copy; every other field of
            // the local complaint stays as it was.
            Complaint complaintObject = serverResponse.getObject();
            // Both spare part lists are replaced with the server's, so the closure screen works
            // with what the server recorded.
            activity.complaint.setConsumedSpareParts(complaintObject.getConsumedSpareParts());
            activity.complaint.setDefectiveSpareParts(complaintObject.getDefectiveSpareParts());
            // Each image id is copied individually, which covers the customer, FSR, product,
            // purchase bill, warranty card and serial number images.
            activity.complaint.setCustomerImageId(complaintObject.getCustomerImageId());
            activity.complaint.setFsrImageId(complaintObject.getFsrImageId());
            activity.complaint.setProductImageId(complaintObject.getProductImageId());
            activity.complaint.setPurchaseBillImageId(complaintObject.getPurchaseBillImageId());
            activity.complaint.setWarrantyCardImageId(complaintObject.getWarrantyCardImageId());
            activity.complaint.setSerialNumberImageId(complaintObject.getSerialNumberImageId());
            // Amount, discount, discount percentage, visiting charges, VAT, service tax and total
            // all come from the server and replace the local figures.
            activity.complaint.setAmount(complaintObject.getAmount());
            activity.complaint.setDiscount(complaintObject.getDiscount());
            activity.complaint.setDiscountPercentage(complaintObject.getDiscountPercentage());
            activity.complaint.setVisitingCharges(complaintObject.getVisitingCharges());
            activity.complaint.setVat(complaintObject.getVat());
            activity.complaint.setServiceTax(complaintObject.getServiceTax());
            activity.complaint.setTotalAmount(complaintObject.getTotalAmount());
            Intent intent = new Intent(activity, ComplaintClosureActivity.class);
            // The complaint travels as a JSON string under "data", built with the app's own Gson
            // setup so that the same configuration can read it back.
            intent.putExtra("data", ApiClient.createGson().toJson(activity.complaint, Complaint.class));
            activity.startActivity(intent);
            // Finishing this activity removes it from the back stack, so going back from the
            // closure screen does not return here.
            activity.finish();
        } else activity.showTryAgainError();
    }
}
