/*
 * Fills in names and battery capacities on the engineer's stock entries from the spare part list
 * the server returns, then tells the activity the parts are loaded. Every part is compared with
 * every stock entry by spare part id, so 20 parts and 10 entries take 200 comparisons. An empty,
 * unsuccessful or failed reply shows a retry error instead.
 */
package com.belvilin.android.se;

import com.belvilin.android.se.models.ServerResponse;
import com.belvilin.android.se.models.ServiceEngineerStock;
import com.belvilin.android.se.models.SparePart;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Callback;
import retrofit2.Response;

class SpareStockResponseCallback implements Callback<ServerResponse<ArrayList<SparePart>>> {
    final ComplaintHandleActivity activity;
    /**
     * A raw list that must hold ServiceEngineerStock items; they are updated in place, so the
     * caller's list sees the new names.
     */
    final List stocks;

    SpareStockResponseCallback(ComplaintHandleActivity activity, List stocks) {
        this.activity = activity;
        this.stocks = stocks;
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
        if (serverResponse != null && serverResponse.isSuccess() && serverResponse.getObject() != null) {
            ArrayList<SparePart> parts = serverResponse.getObject();
            if (parts != null && parts.size() > 0) {
                for (SparePart part : parts) {
                    for (ServiceEngineerStock stock : (List<ServiceEngineerStock>) stocks) {
                        try {
                            // A stock entry with a null spare part id throws here, but the
                            // exception is caught for that pair alone, so matching continues for
                            // the rest.
                            if (stock.getSparePartId().equals(part.getId())) {
                                stock.setName(part.getName());
                                stock.setBatteryCapacity(part.getBatteryCapacity());
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Called once after all matching is done; stock entries with no matching part keep
                // their previous name.
                activity.onSparePartsLoaded();
            } else activity.showTryAgainError();
        } else {
            activity.showTryAgainError();
        }
    }
}
