/*
 * Handles the server reply to saving a product's purchase date. On success it stores the date on
 * the complaint's end user product and shows it, formatted, in the purchase date view. A failure
 * or an unsuccessful reply hides progress and shows a retry error.
 */
package com.belvilin.android.se;

import android.view.View;

import com.belvilin.android.se.models.ServerResponse;
import com.belvilin.android.se.util.DateFormatUtils;

import retrofit2.Callback;
import retrofit2.Response;

class PurchaseDateCallback implements Callback<ServerResponse<Void>> {
    final ComplaintHandleActivity activity;
    /**
     * Holds the purchase date as text, which is later read with Long.parseLong, so it must be a
     * whole number of milliseconds.
     */
    final String date;

    PurchaseDateCallback(ComplaintHandleActivity activity, String date) {
        this.activity = activity;
        this.date = date;
    }

    @Override
    public void onFailure(Throwable t) {
        activity.dismissProgress();
        activity.showTryAgainError();
    }

    @Override
    public void onResponse(Response<ServerResponse<Void>> response) {
        activity.dismissProgress();
        if (response.isSuccess()) {
            ServerResponse<Void> serverResponse = response.body();
            if (serverResponse != null && serverResponse.isSuccess()) {
                // If the complaint has no end user product, nothing is stored or shown, even
                // though the server reported success.
                if (activity.complaint.getEndUserProduct() != null) {
                    activity.complaint.getEndUserProduct().setDateOfPurchase(String.valueOf(date));

                    // If the stored text is not a whole number, parseLong throws and the view
                    // keeps its previous text and visibility.
                    try {
                        activity.dateOfPurchaseView.setText("Date of Purchase: " + DateFormatUtils.formatDate(Long.parseLong(activity.complaint.getEndUserProduct().getDateOfPurchase())));
                        activity.dateOfPurchaseView.setVisibility(View.VISIBLE);
                    } catch (NumberFormatException e) {

                    }
                }


            } else activity.showTryAgainError();
        } else {
            activity.showTryAgainError();
        }
    }
}
