package com.belvilin.android.se;

import android.support.v7.widget.LinearLayoutManager;

import com.belvilin.android.se.adapters.StockSuggestionAdapter;
import com.belvilin.android.se.models.EngineerStockDisplay;

import java.util.ArrayList;

/**
 * Shows whatever list it receives in a new adapter. It is used with an empty list to clear results
 * when the search text is emptied.
 */
class StockEmptySearchAction implements rx.functions.Action1 {
    private final StockSearchFunction parent;

    StockEmptySearchAction(StockSearchFunction parent) {
        this.parent = parent;
    }

    @Override
    public void call(Object items) {
        showList((ArrayList<EngineerStockDisplay>) items);
    }

    void showList(ArrayList<EngineerStockDisplay> items) {
        parent.activity.stockHelper = new StockSuggestionAdapter(items);
        parent.activity.suggestionList.setAdapter(parent.activity.stockHelper);
        parent.activity.suggestionList.setLayoutManager(new LinearLayoutManager(parent.activity));
    }

}
