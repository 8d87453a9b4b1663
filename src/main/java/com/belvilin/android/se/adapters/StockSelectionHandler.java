/*
 * Suggestion listener created per search result. When onStockItemRemoved fires, it clears the
 * search field and asks the adapter to fetch the picked part's serial numbers.
 */
package com.belvilin.android.se.adapters;

import com.belvilin.android.se.R;
import com.belvilin.android.se.models.EngineerStockDisplay;

class StockSelectionHandler implements SimpleCartItemListener {
    final SearchResultsHandler parent;

    StockSelectionHandler(SearchResultsHandler parent) {
        this.parent = parent;
    }

    @Override
    public void onStockItemRemoved(EngineerStockDisplay stockDisplay) {
        // Clearing the field raises a new text-change event on this row's query chain.
        parent.parent.helper.setText(R.id.partsQueryView, "");
        // The position is read when the pick happens. RecyclerView's getAdapterPosition returns
        // NO_POSITION if the row is no longer bound to the adapter.
        parent.parent.adapter.fetchSerialNumber(stockDisplay, parent.parent.helper.getAdapterPosition());
    }
}
