package com.belvilin.android.se;

import android.support.v7.widget.LinearLayoutManager;

import com.belvilin.android.se.adapters.StockSuggestionAdapter;
import com.belvilin.android.se.models.EngineerStockDisplay;

import java.util.ArrayList;

/**
 * Filters stock rows by name or ERP code, both compared case-insensitively.
 */
class StockSearchAction implements rx.functions.Action1 {
    final StockSearchFunction parent;
    private final String query;

    StockSearchAction(StockSearchFunction parent, String searchText) {
        this.parent = parent;
        this.query = searchText;
    }

    @Override
    public void call(Object stocks) {
        applyFilter((ArrayList<EngineerStockDisplay>) stocks);
    }

    void applyFilter(ArrayList<EngineerStockDisplay> data) {
        ArrayList<EngineerStockDisplay> filteredModelList = new ArrayList<>();
        for (EngineerStockDisplay model : data) {
            final String text = model.getName().toLowerCase();
            if (text.contains(query.toLowerCase())
                    ||
                    (model.getErpCode() != null && model.getErpCode().toLowerCase().contains(query.toLowerCase()))) {
                filteredModelList.add(model);
            }
        }

        // A fresh adapter per search replaces the previous results.
        parent.activity.stockHelper = new StockSuggestionAdapter(filteredModelList);
        parent.activity.suggestionList.setAdapter(parent.activity.stockHelper);
        parent.activity.suggestionList.setLayoutManager(new LinearLayoutManager(parent.activity));

        // The listener keeps both lists, so a tapped result can be located in the full stock list.
        // It takes the place of the previous search's listener, which the list keeps as its tag.
        StockItemClickListener listener = new StockItemClickListener(this, data, filteredModelList);
        parent.activity.suggestionList.removeOnItemTouchListener((StockItemClickListener) parent.activity.suggestionList.getTag());
        parent.activity.suggestionList.setTag(listener);
        parent.activity.suggestionList.addOnItemTouchListener(listener);
    }
}
