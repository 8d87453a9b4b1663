/*
 * When a cart row's mainTouch area is tapped, hands that row's item to SimpleCartAdapter's
 * listener as the one to remove. The listener is read from the adapter at tap time, so it must be
 * set before any tap, or the call throws NullPointerException.
 */
package com.belvilin.android.se.adapters;

import android.view.View;

import com.belvilin.android.se.models.EngineerStockDisplay;

class SimpleCartItemClickListener implements View.OnClickListener {
    final SimpleCartAdapter adapter;
    final EngineerStockDisplay engineerStockDisplay;

    SimpleCartItemClickListener(SimpleCartAdapter adapter, EngineerStockDisplay engineerStockDisplay) {
        this.adapter = adapter;
        this.engineerStockDisplay = engineerStockDisplay;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onStockItemRemoved(engineerStockDisplay);
    }
}
