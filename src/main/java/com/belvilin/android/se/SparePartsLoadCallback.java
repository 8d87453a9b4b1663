/*
 * Retrofit callback for the spare parts list that fills in name and HSN code on the consumed parts
 * held by ClosedCallDetailsActivity. Either outcome first hides the progress indicator. A usable
 * reply with parts merges them and then continues with fetchDefectiveSpareParts; failure, or a
 * reply without parts, shows the try-again error.
 */
package com.belvilin.android.se;

import com.belvilin.android.se.models.ConsumedSparePartDetails;
import com.belvilin.android.se.models.ServerResponse;
import com.belvilin.android.se.models.SparePart;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Callback;
import retrofit2.Response;

class SparePartsLoadCallback implements Callback<ServerResponse<ArrayList<SparePart>>> {

    final ClosedCallDetailsActivity activity;
    /**
     * Held as a raw List and cast when iterated, so it must contain only ConsumedSparePartDetails.
     */
    final List consumedParts;

    SparePartsLoadCallback(ClosedCallDetailsActivity activity, List consumedParts) {
        this.activity = activity;
        this.consumedParts = consumedParts;
    }

    @Override
    public void onFailure(Throwable throwable) {
        activity.dismissProgress();
        activity.showTryAgainError();
    }

    @Override
    public void onResponse(Response<ServerResponse<ArrayList<SparePart>>> response) {
        activity.dismissProgress();
        ServerResponse<ArrayList<SparePart>> body = response.body();
        // A missing body, a failed flag, a null object or an empty list all fall through to the
        // try-again error.
        if (body != null && body.isSuccess() && body.getObject() != null) {
            ArrayList<SparePart> parts = body.getObject();
            if (parts != null && parts.size() > 0) {
                // copy name and HSN code onto the consumed parts with a matching spare part id
                for (SparePart part : parts) {
                    // Each server part is checked against every consumed part, so with duplicate
                    // server ids the last match wins.
                    for (ConsumedSparePartDetails consumedSparePart : (List<ConsumedSparePartDetails>)consumedParts) {

                        try {
                            if (consumedSparePart.getServiceEngineerStock().getSparePartId().equals(part.getId())) {
                                consumedSparePart.getServiceEngineerStock().setName(part.getName());
                                consumedSparePart.getServiceEngineerStock().setHsnCode(part.getHsnCode());
                            }
                        }
                        catch (NullPointerException e) {
                            e.printStackTrace();
                        }

                    }
                }
                activity.fetchDefectiveSpareParts();
                // Returning here keeps the try-again error from showing after a successful merge.
                return;
            }
        }
        activity.showTryAgainError();
    }
}
