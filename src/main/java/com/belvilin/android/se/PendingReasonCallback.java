/*
 * Loads the pending reason of a complaint into PendingSparePartsActivity. When the server returns
 * none, a new PendingReasonWithSparePart is built locally. It takes the complaint id, the
 * activity's reason type and the logged-in employee's service-center and engineer ids, and gets no
 * id of its own. DeleteItemClickListener treats that missing id as not yet saved. The items fill
 * the adapter, and an empty list opens the spare-part search at once.
 */
package com.belvilin.android.se;

import android.content.Intent;

import com.belvilin.android.se.models.PendingReasonWithSparePart;
import com.belvilin.android.se.models.ServerResponse;

import java.util.ArrayList;

import retrofit2.Callback;
import retrofit2.Response;

class PendingReasonCallback implements Callback<ServerResponse<PendingReasonWithSparePart>> {

    final PendingSparePartsActivity activity;

    PendingReasonCallback(PendingSparePartsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable t) {
        activity.dismissProgress();
        activity.showNoInternetError();
    }

    @Override
    public void onResponse(Response<ServerResponse<PendingReasonWithSparePart>> response) {
        activity.dismissProgress();

        if (response.isSuccess()) {

            ServerResponse<PendingReasonWithSparePart> serverResponse =
                    response.body();

            if (serverResponse.isSuccess()) {

                // Replaces any earlier pendingReason with the server's object, which may be null.
                activity.pendingReason = serverResponse.getObject();
                if (activity.pendingReason == null) {

                    //No reason on the server yet, so create a new one.
                    activity.pendingReason = new PendingReasonWithSparePart();
                    activity.pendingReason.setComplaintId(activity.complaint.getId());
                    // Starting with an empty item list keeps getItems below from returning null
                    // for a new reason.
                    activity.pendingReason.setItems(new ArrayList<>());
                    activity.pendingReason.setReasonType(activity.reasonType);
                    activity.pendingReason.setServiceCenterId(activity.loginData.getEmployee().getServiceCenterId());
                    activity.pendingReason.setServiceEngineerId(activity.loginData.getEmployee().getId());
                }

                activity.adapter.addData(activity.pendingReason.getItems());
                activity.adapter.notifyDataSetChanged();

                if (activity.pendingReason.getItems().isEmpty()) {

                    //automatically go for spare part search when no spare part is in the list.
                    Intent intent = new Intent(activity, SparePartSearchActivity.class);
                    // Uses request code 452, the same code SearchSparePartClickListener uses, so
                    // one result handler serves both.
                    activity.startActivityForResult(intent, 452);
                }
                return;
            }
        }
        activity.showTryAgainError();
    }
}
