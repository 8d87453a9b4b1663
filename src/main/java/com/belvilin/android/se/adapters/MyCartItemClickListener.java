/*
 * Forwards a tap on a my-cart row to the StockSuggestionAdapter's listener, together with the
 * row's item and its position.
 */
package com.belvilin.android.se.adapters;

import android.view.View;

import com.belvilin.android.se.models.EngineerStockDisplay;
import com.recyclerview.library.adapter.base.BaseViewHolder;

class MyCartItemClickListener implements View.OnClickListener {
    final StockSuggestionAdapter adapter;
    final EngineerStockDisplay engineerStockDisplay;
    /**
     * The holder is stored instead of a position taken at bind time, so the index passed on
     * reflects where the row sits when tapped, after any inserts or removals.
     */
    final BaseViewHolder holder;

    MyCartItemClickListener(StockSuggestionAdapter adapter, EngineerStockDisplay engineerStockDisplay, BaseViewHolder viewHolder) {
        this.adapter = adapter;
        this.engineerStockDisplay = engineerStockDisplay;
        this.holder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        // holder.getAdapterPosition() is called at tap time. A listener that was never set throws
        // NullPointerException here.
        adapter.listener.onStockItemSelected(engineerStockDisplay, holder.getAdapterPosition());
    }
}
