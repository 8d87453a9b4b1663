/*
 * Success action of a non-empty search. It wraps the filtered stock list in a new
 * SimpleCartAdapter and stores it on the outer adapter's partsAdapter, replacing the previous one.
 * It sets that adapter and a vertical LinearLayoutManager on the search row's suggestion list,
 * then registers StockSelectionHandler so a picked suggestion is handled.
 */
package com.belvilin.android.se.adapters;

import android.support.v7.widget.LinearLayoutManager;

import com.belvilin.android.se.models.EngineerStockDisplay;

import java.util.ArrayList;

class SearchResultsHandler implements rx.functions.Action1 {
    final PartsSearchHandler parent;

    SearchResultsHandler(PartsSearchHandler parent) {
        this.parent = parent;
    }

    @Override
    public void call(Object o) {
        ArrayList<EngineerStockDisplay> serviceEngineerStockHashMap = (ArrayList<EngineerStockDisplay>) o;
        parent.adapter.partsAdapter = new SimpleCartAdapter(serviceEngineerStockHashMap);
        parent.recycler.setAdapter(parent.adapter.partsAdapter);
        parent.recycler.setLayoutManager(new LinearLayoutManager(parent.adapter.mContext));

        parent.adapter.partsAdapter.setListener(new StockSelectionHandler(this));
    }

}
