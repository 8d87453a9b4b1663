package com.belvilin.android.se.adapters;

import android.view.View;

import com.a.a.a.a.g;
import com.belvilin.android.se.models.EngineerStockDisplay;

/**
 * Passes a row tap on to the adapter's MyCartItemListener.
 */
class MyCartItemClickListener implements View.OnClickListener {
    final MyCartAdapter adapter;
    final EngineerStockDisplay engineerStockDisplay;
    final g holder;

    MyCartItemClickListener(MyCartAdapter adapter, EngineerStockDisplay engineerStockDisplay, g viewHolder) {
        this.adapter = adapter;
        this.engineerStockDisplay = engineerStockDisplay;
        this.holder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        // holder.d() is called at tap time. A listener that was never set throws
        // NullPointerException here.
        adapter.listener.onStockItemSelected(engineerStockDisplay, holder.getAdapterPosition());
    }
}
