package com.belvilin.android.se;

import android.support.v7.widget.LinearLayoutManager;

import com.belvilin.android.se.adapters.OrdersAdapter;
import com.belvilin.android.se.models.EngineerStockDisplay;

import java.util.ArrayList;

/**
 * Builds a new result list of order rows whose name contains the query, ignoring case.
 */
class OrdersSearchAction implements rx.functions.Action1 {
    final OrdersSearchFunction parent;
    private final String query;

    OrdersSearchAction(OrdersSearchFunction parent, String searchText) {
        this.parent = parent;
        this.query = searchText;
    }

    @Override
    public void call(Object orders) {
        applyFilter((ArrayList<EngineerStockDisplay>) orders);
    }

    void applyFilter(ArrayList<EngineerStockDisplay> data) {
        ArrayList<EngineerStockDisplay> filteredModelList = new ArrayList<>();
        for (EngineerStockDisplay model : data) {
            final String text = model.getName().toLowerCase();
            // Only the name is matched here; the stock search also checks the ERP code.
            if (text.contains(query.toLowerCase())) {
                filteredModelList.add(model);
            }
        }

        // A fresh adapter per search replaces the previous results.
        parent.activity.orderHelper = new OrdersAdapter(filteredModelList);
        parent.activity.suggestionList.setAdapter(parent.activity.orderHelper);
        parent.activity.suggestionList.setLayoutManager(new LinearLayoutManager(parent.activity));

        // The listener keeps both lists, so a tapped result can be located in the full order list.
        // It takes the place of the previous search's listener, which the list keeps as its tag.
        OrdersItemClickListener listener = new OrdersItemClickListener(this, data, filteredModelList);
        parent.activity.suggestionList.removeOnItemTouchListener((OrdersItemClickListener) parent.activity.suggestionList.getTag());
        parent.activity.suggestionList.setTag(listener);
        parent.activity.suggestionList.addOnItemTouchListener(listener);
    }
}
