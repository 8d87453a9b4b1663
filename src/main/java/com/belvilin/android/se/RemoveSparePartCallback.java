/*
 * Finishes a spare-part removal after the server deletes it: the entry with the same id is taken
 * out of activity.spareParts and the adapter is refreshed.
 */
package com.belvilin.android.se;

import com.belvilin.android.se.models.ServerResponse;
import com.belvilin.android.se.models.SparePart;

import java.util.Iterator;

import retrofit2.Callback;
import retrofit2.Response;

class RemoveSparePartCallback implements Callback<ServerResponse<Void>> {

    final PendingSparePartsActivity activity;
    final String sparePartId;

    RemoveSparePartCallback(PendingSparePartsActivity activity, String sparePartId) {
        this.activity = activity;
        this.sparePartId = sparePartId;
    }

    @Override
    public void onFailure(Throwable t) {
        activity.dismissProgress();
        activity.showNoInternetError();
    }

    @Override
    public void onResponse(Response<ServerResponse<Void>> response) {
        activity.dismissProgress();
        if (response.isSuccess()) {

            ServerResponse<Void> serverResponse = response.body();
            if (serverResponse.isSuccess()) {

                //remove spare part locally.
                Iterator<SparePart> spareParts = activity.spareParts.iterator();
                while (spareParts.hasNext()) {
                    SparePart each = spareParts.next();
                    if (each.getId().equals(sparePartId)) {
                        spareParts.remove();
                        activity.adapter.notifyDataSetChanged();
                        activity.adapter.notifyDataSetChanged();

                        activity.showToast("Successfully removed.");
                        return;
                    }
                }
            }else{
                // Shows the server's failure message; the "" + turns a null message into the text
                // null.
                activity.showAlert("Error!", ""+serverResponse.getMessage());
                return;
            }
        }

        // Reached on a non-2xx status, and also when the server succeeded but no local entry had
        // the id.
        activity.showTryAgainError();
    }
}
