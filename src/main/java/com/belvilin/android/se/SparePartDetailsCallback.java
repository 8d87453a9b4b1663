/*
 * Fills in names and battery capacities on consumed spare-part details, using spare parts fetched
 * from the server. Each returned part is checked against every detail by the detail's stock
 * spare-part id, and each matching stock takes the part's name and battery capacity. The activity
 * is then told the parts are loaded.
 */
package com.belvilin.android.se;

import com.belvilin.android.se.models.ConsumedSparePartDetails;
import com.belvilin.android.se.models.ServerResponse;
import com.belvilin.android.se.models.SparePart;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Callback;
import retrofit2.Response;

class SparePartDetailsCallback implements Callback<ServerResponse<ArrayList<SparePart>>> {
    final ComplaintHandleActivity activity;
    /**
     * Raw List, and each element is cast to ConsumedSparePartDetails as the loop reads it.
     */
    final List details;

    SparePartDetailsCallback(ComplaintHandleActivity activity, List details) {
        this.activity = activity;
        this.details = details;
    }

    @Override
    public void onFailure(Throwable t) {
        activity.dismissProgress();
        activity.showTryAgainError();
    }

    @Override
    public void onResponse(Response<ServerResponse<ArrayList<SparePart>>> response) {
        activity.dismissProgress();
        ServerResponse<ArrayList<SparePart>> serverResponse = response.body();
        // Only the body is examined. A null body, a failure flag, or a null or empty list ends in
        // the try-again error.
        if (serverResponse != null && serverResponse.isSuccess() && serverResponse.getObject() != null) {
            ArrayList<SparePart> spareParts = serverResponse.getObject();
            if (spareParts != null && spareParts.size() > 0) {
                for (SparePart s : spareParts) {
                    for (ConsumedSparePartDetails p : (List<ConsumedSparePartDetails>) details) {
                        // A detail with no stock or no spare-part id raises NullPointerException.
                        // It is caught for that one pair, so the remaining pairs are still
                        // matched.
                        try {
                            if (p.getServiceEngineerStock().getSparePartId().equals(s.getId())) {
                                p.getServiceEngineerStock().setName(s.getName());
                                p.getServiceEngineerStock().setBatteryCapacity(s.getBatteryCapacity());
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                }
                activity.onSparePartsLoaded();
                return;
            }
        }
        activity.showTryAgainError();
    }
}
