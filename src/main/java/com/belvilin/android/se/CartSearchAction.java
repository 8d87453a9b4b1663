package com.belvilin.android.se;

import android.support.v7.widget.LinearLayoutManager;

import com.belvilin.android.se.adapters.EngineerStockLocalCartAdapter;
import com.belvilin.android.se.models.EngineerStockDisplay;

import java.util.ArrayList;

/**
 * Builds a new result list of cart items whose name contains the query.
 */
class CartSearchAction implements rx.functions.Action1 {
    final CartSearchFunction parent;
    private final String query;

    CartSearchAction(CartSearchFunction parent, String searchText) {
        this.parent = parent;
        this.query = searchText;
    }

    @Override
    public void call(Object items) {
        applyFilter((ArrayList<EngineerStockDisplay>) items);
    }

    void applyFilter(ArrayList<EngineerStockDisplay> data) {
        ArrayList<EngineerStockDisplay> filteredModelList = new ArrayList<>();
        for (EngineerStockDisplay model : data) {
            // Both sides are lowercased, so a query "fUS" matches the name "Fuse".
            final String text = model.getName().toLowerCase();
            if (text.contains(query.toLowerCase())) {
                filteredModelList.add(model);
            }
        }

        // A fresh adapter is set on every search, replacing the previous results.
        parent.activity.partsAdapter = new EngineerStockLocalCartAdapter(filteredModelList);
        parent.activity.partsSuggestionList.setAdapter(parent.activity.partsAdapter);
        parent.activity.partsSuggestionList.setLayoutManager(new LinearLayoutManager(parent.activity));

        // The listener keeps both the full and filtered lists, so a tap can be traced back to the
        // full list. It takes the place of the previous search's listener, kept as the list's tag.
        CartItemClickListener listener = new CartItemClickListener(this, data, filteredModelList);
        parent.activity.partsSuggestionList.removeOnItemTouchListener((CartItemClickListener) parent.activity.partsSuggestionList.getTag());
        parent.activity.partsSuggestionList.setTag(listener);
        parent.activity.partsSuggestionList.addOnItemTouchListener(listener);
    }
}
