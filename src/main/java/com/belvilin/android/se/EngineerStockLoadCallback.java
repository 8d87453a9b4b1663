/*
 * Handles the reply that loads the engineer's aggregated stock. The progress view is closed first
 * in every case. A 403 logs the user out; a successful body becomes a list of usable-stock display
 * entries that is saved to AppPreferences. A network failure shows the no-internet error, and
 * other failures show the try-again error.
 */
package com.belvilin.android.se;

import com.belvilin.android.se.models.AggregatedServiceEngineerStock;
import com.belvilin.android.se.models.EngineerStockDisplay;
import com.belvilin.android.se.models.STOCK_TYPE;
import com.belvilin.android.se.models.ServerResponse;
import com.belvilin.android.se.util.AppPreferences;

import java.util.ArrayList;

import retrofit2.Callback;
import retrofit2.Response;

class EngineerStockLoadCallback implements Callback<ServerResponse<ArrayList<AggregatedServiceEngineerStock>>> {

    final SEActivity activity;

    EngineerStockLoadCallback(SEActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable t) {
        activity.dismissProgress();
        activity.showNoInternetError();
    }

    @Override
    public void onResponse(Response<ServerResponse<ArrayList<AggregatedServiceEngineerStock>>> response) {
        activity.dismissProgress();
        // 403 is checked before isSuccess and is treated as a lost session, so it never reaches
        // the try-again error.
        if(response.code() == 403) {
            activity.logout();
        } else if(response.isSuccess()) {
            // This flag is set as soon as the HTTP call succeeds, even if the body then reports
            // failure.
            activity.dataLoaded = true;
            ServerResponse<ArrayList<AggregatedServiceEngineerStock>> serverResponse = response.body();
            if(serverResponse.isSuccess()) {
                ArrayList<AggregatedServiceEngineerStock> data = serverResponse.getObject();
                ArrayList<EngineerStockDisplay> displays = new ArrayList<>();
                // A null or empty list still reaches saveMyStock below, which saves an empty list
                // and so clears the stored stock.
                if(data != null && data.size() > 0) {
                    for (AggregatedServiceEngineerStock item : data) {
                        // Only positive usable quantities become entries. For example, usable 3
                        // gives an entry of quantity 3 typed USABLE, while usable 0 gives no entry
                        // at all.
                        if(item.getUsableQuantity() > 0) {
                            EngineerStockDisplay engineerStockDisplay = new EngineerStockDisplay();
                            engineerStockDisplay.setQuantity(item.getUsableQuantity());
                            engineerStockDisplay.setImageId(item.getSparePart().getImageId());
                            engineerStockDisplay.setName(item.getSparePart().getName());
                            engineerStockDisplay.setPrice(item.getSparePart().getPrice());
                            engineerStockDisplay.setType(STOCK_TYPE.USABLE);
                            engineerStockDisplay.setSparePartId(item.getSparePartId());
                            engineerStockDisplay.setErpCode(item.getSparePart().getErpCode());
                            displays.add(engineerStockDisplay);
                        }
                    }
                }
                AppPreferences.saveMyStock(displays);
            } else {
                activity.showTryAgainError();
            }
        } else {
            activity.showTryAgainError();
        }
    }
}
