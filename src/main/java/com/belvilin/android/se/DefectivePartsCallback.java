/*
 * Turns the server's aggregated engineer stock into the defective-parts list of
 * DefectivePartsActivity. Each item with a positive defective quantity becomes an
 * EngineerStockDisplay of type DEFECTIVE, filled from its spare part. If at least one such row
 * exists, the search header and the query watcher are set up, and the rows are added with an
 * end-of-list footer. Otherwise an empty view is shown. A transport failure, an HTTP failure or an
 * unsuccessful body shows the try-again error.
 */
package com.belvilin.android.se;

import android.view.View;
import android.view.ViewGroup;

import com.belvilin.android.se.models.AggregatedServiceEngineerStock;
import com.belvilin.android.se.models.EngineerStockDisplay;
import com.belvilin.android.se.models.STOCK_TYPE;
import com.belvilin.android.se.models.ServerResponse;

import java.util.ArrayList;

import retrofit2.Callback;
import retrofit2.Response;

//Callback function after fetching defective parts
class DefectivePartsCallback implements Callback<ServerResponse<ArrayList<AggregatedServiceEngineerStock>>> {
    final DefectivePartsActivity defectivePartsActivity;

    DefectivePartsCallback(DefectivePartsActivity activity) {
        defectivePartsActivity = activity;
    }

    @Override
    public void onFailure(Throwable throwable) {
        defectivePartsActivity.dismissProgress();
        defectivePartsActivity.showTryAgainError();
    }

    @Override
    public void onResponse(Response<ServerResponse<ArrayList<AggregatedServiceEngineerStock>>> response) {
        // The progress indicator is dismissed first so it closes on every response path.
        defectivePartsActivity.dismissProgress();
        if (response.isSuccess()) {
            ServerResponse<ArrayList<AggregatedServiceEngineerStock>> serverResponse = response.body();
            // A successful body always leads to either the list or the empty view, and only an
            // unsuccessful body falls through to the try-again error.
            if (serverResponse.isSuccess()) {
                ArrayList<AggregatedServiceEngineerStock> stockItems = serverResponse.getObject();
                if (stockItems != null && stockItems.size() > 0) {
                    ArrayList<EngineerStockDisplay> defectives = new ArrayList<>();
                    for (AggregatedServiceEngineerStock stockItem : stockItems) {
                        // Only parts with a positive defective count are shown. For example, items
                        // with defective quantities 2, 0 and 1 give two rows, with quantities 2
                        // and 1, in the server's order.
                        if (stockItem.getDefectiveQuantity() > 0) {
                            EngineerStockDisplay stockDisplay = new EngineerStockDisplay();
                            stockDisplay.setQuantity(stockItem.getDefectiveQuantity());
                            // Image, name, price and ERP code come from the nested spare part,
                            // while the spare part id is read from the stock item itself.
                            stockDisplay.setImageId(stockItem.getSparePart().getImageId());
                            stockDisplay.setName(stockItem.getSparePart().getName());
                            stockDisplay.setPrice(stockItem.getSparePart().getPrice());
                            stockDisplay.setType(STOCK_TYPE.DEFECTIVE);
                            stockDisplay.setSparePartId(stockItem.getSparePartId());
                            stockDisplay.setErpCode(stockItem.getSparePart().getErpCode());

                            defectives.add(stockDisplay);
                        }
                    }

                    if (defectives.size() > 0) {
                        // Search is wired only when there is data to search, so with no defective
                        // rows neither the header nor the query watcher is set up.
                        defectivePartsActivity.addSearchHeader();
                        defectivePartsActivity.watchSearchQuery();
                        defectivePartsActivity.partsAdapter.addData(defectives);
                        // Inflating with the recycler's parent and attachToRoot false gives the
                        // footer layout params without adding it to that parent.
                        View endView = defectivePartsActivity.getLayoutInflater().inflate(R.layout.end_of_list, (ViewGroup) defectivePartsActivity.defectivesRecyclerView.getParent(), false);
                        defectivePartsActivity.partsAdapter.addFooterView(endView);
                        defectivePartsActivity.partsAdapter.loadComplete();
                        return;
                    }
                }

                // Reached both when the server sends no items and when none of the items has
                // defective stock.
                View emptyView = defectivePartsActivity.getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) defectivePartsActivity.defectivesRecyclerView.getParent(), false);
                defectivePartsActivity.partsAdapter.setEmptyView(emptyView);
                defectivePartsActivity.partsAdapter.notifyDataSetChanged();

                return;
            }
        }

        defectivePartsActivity.showTryAgainError();
    }
}
