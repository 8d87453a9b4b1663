package com.belvilin.android.se;

import android.view.View;
import android.view.ViewGroup;

import com.belvilin.android.se.models.AggregatedServiceEngineerStock;
import com.belvilin.android.se.models.EngineerStockDisplay;
import com.belvilin.android.se.models.ServerResponse;

import java.util.ArrayList;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the engineer's stock, keeps only entries with usable quantity, then recomputes the
 * displayed total.
 */
class StockResponseCallback implements Callback<ServerResponse<ArrayList<AggregatedServiceEngineerStock>>> {
    private final MyStockActivity activity;

    StockResponseCallback(MyStockActivity activity) {
        this.activity = activity;
    }

    /**
     * A transport failure is shown as missing connectivity.
     */
    @Override
    public void onFailure(Throwable t) {
        activity.dismissProgress();
        activity.showNoInternetError();
    }

    @Override
    public void onResponse(Response<ServerResponse<ArrayList<AggregatedServiceEngineerStock>>> rawResponse) {
        activity.dismissProgress();
        if (rawResponse.isSuccess()) {
            ServerResponse<ArrayList<AggregatedServiceEngineerStock>> response = rawResponse.body();
            if (response.isSuccess()) {
                ArrayList<com.belvilin.android.se.models.AggregatedServiceEngineerStock> stockItems = response.getObject();
                View mEmptyView;
                // A null or empty reply shows the empty view; it is not an error.
                if (stockItems == null || stockItems.size() <= 0) {
                    mEmptyView = activity.getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) activity.stockRecyclerView.getParent(), false);
                    activity.adapter.setEmptyView(mEmptyView);
                    activity.adapter.notifyDataSetChanged();
                } else {
                    ArrayList<EngineerStockDisplay> stocks = new ArrayList<>();
                    for (AggregatedServiceEngineerStock stock : stockItems) {
                        // Entries with zero or negative usable quantity are dropped. A reply made
                        // up only of such entries therefore also shows the empty view.
                        if (stock.getUsableQuantity() > 0) {
                            EngineerStockDisplay displayStock = new EngineerStockDisplay();
                            displayStock.setQuantity(stock.getUsableQuantity());
                            displayStock.setImageId(stock.getSparePart().getImageId());
                            displayStock.setName(stock.getSparePart().getName());
                            displayStock.setPrice(stock.getSparePart().getPrice());
                            // Every row built here is typed USABLE, since only usable quantity is
                            // copied.
                            displayStock.setType(com.belvilin.android.se.models.STOCK_TYPE.USABLE);
                            displayStock.setSparePartId(stock.getSparePartId());
                            displayStock.setErpCode(stock.getSparePart().getErpCode());
                            stocks.add(displayStock);
                        }
                    }

                    // The summary and search bar appear only when at least one usable row exists.
                    if (stocks.size() > 0) {
                        activity.addSearchHeader();
                        activity.setupSearch();
                        activity.adapter.addData(stocks);
                        View mEndView = activity.getLayoutInflater().inflate(R.layout.end_of_list, (ViewGroup) activity.stockRecyclerView.getParent(), false);
                        activity.adapter.addFooterView(mEndView);
                        activity.adapter.loadComplete();
                    } else {
                        mEmptyView = activity.getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) activity.stockRecyclerView.getParent(), false);
                        activity.adapter.setEmptyView(mEmptyView);
                        activity.adapter.notifyDataSetChanged();
                    }
                }

                // The total is recomputed after either branch, so it also refreshes when the empty
                // view is shown. For example, 3 × 120 plus 2 × 45 gives 450.
                activity.total = 0;
                for (EngineerStockDisplay stock : activity.adapter.getData()) {
                    activity.total = activity.total + (stock.getPrice() * stock.getQuantity());
                }
                activity.updateTotal();
                return;
            }
        }
        activity.showTryAgainError();
    }
}
