/*
 * Shows a stock list on the handler's recycler. Each call builds a new SimpleCartAdapter from the
 * list it receives, with a linear layout. The adapter is stored as the owning adapter's
 * partsAdapter, which StockLookupCallback and ChooseStockListener later empty with setNewData.
 */
package com.belvilin.android.se.adapters;

import android.support.v7.widget.LinearLayoutManager;

import com.belvilin.android.se.models.EngineerStockDisplay;

import java.util.ArrayList;

class StockListAction implements rx.functions.Action1<ArrayList<EngineerStockDisplay>> {

    final PartsSearchHandler owner;
    StockListAction(PartsSearchHandler host) {
        owner = host;
    }

    public void showList(ArrayList<EngineerStockDisplay> displays) {
        owner.adapter.partsAdapter = new SimpleCartAdapter(displays);
        owner.recycler.setAdapter(owner.adapter.partsAdapter);
        owner.recycler.setLayoutManager(new LinearLayoutManager(owner.adapter.mContext));
    }

    @Override
    public void call(ArrayList<EngineerStockDisplay> data) {
        showList(data);
    }



}
