/*
 * Receives the server's spare-part list during complaint closure and fills in details on the
 * consumed-part entries the activity passed in. For each returned part it finds entries whose
 * service engineer stock has the same spare-part id, and sets that stock's name and hsnCode from
 * the part. Progress is dismissed on every outcome. Only a successful, non-empty list moves on to
 * fetchDefectiveSpareParts; anything else shows the retry error.
 */
package com.belvilin.android.se;

import com.belvilin.android.se.models.ConsumedSparePartDetails;
import com.belvilin.android.se.models.ServerResponse;
import com.belvilin.android.se.models.SparePart;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Callback;
import retrofit2.Response;

class ConsumedPartsCallback implements Callback<ServerResponse<ArrayList<SparePart>>> {
    final ComplaintClosureActivity activity;
    /**
     * A raw List that is cast to List<ConsumedSparePartDetails> in the loop below, so it must hold
     * only those entries.
     */
    final List consumedDetails;

    ConsumedPartsCallback(ComplaintClosureActivity activity, List consumedDetails) {
        this.activity = activity;
        this.consumedDetails = consumedDetails;
    }

    @Override
    public void onFailure(Throwable t) {
        activity.dismissProgress();
        activity.showTryAgainError();
    }

    @Override
    public void onResponse(Response<ServerResponse<ArrayList<SparePart>>> response) {
        activity.dismissProgress();
        ServerResponse<ArrayList<SparePart>> res = response.body();
        if (res != null && res.isSuccess() && res.getObject() != null) {
            ArrayList<SparePart> parts = res.getObject();
            // An empty list fails this check and falls through to the retry error, just like a
            // failed response.
            if (parts != null && parts.size() > 0) {
                for (SparePart part : parts) {
                    // Every part is compared with every entry, so all entries sharing a part's id
                    // are filled, and a part with no matching entry is skipped.
                    for (ConsumedSparePartDetails details : (List<ConsumedSparePartDetails>) consumedDetails) {
                        // A missing stock or spare-part id on one entry throws here; catching it
                        // skips only that entry and lets the loop go on.
                        try {
                            if (details.getServiceEngineerStock().getSparePartId().equals(part.getId())) {
                                details.getServiceEngineerStock().setName(part.getName());
                                details.getServiceEngineerStock().setHsnCode(part.getHsnCode());
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                }
                activity.fetchDefectiveSpareParts();
                return;
            }
        }
        // Reached for a null body, an unsuccessful flag, a null object or an empty list.
        activity.showTryAgainError();
    }
}
