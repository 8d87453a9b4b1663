package com.belvilin.android.se.adapters;

import android.view.View;

import com.a.a.a.a.g;
import com.belvilin.android.se.models.EngineerStockDisplay;

class CartItemClickListener implements View.OnClickListener {
    final MyCartAdapter2 adapter;
    final EngineerStockDisplay display;
    final g holder;

    CartItemClickListener(MyCartAdapter2 adapter, EngineerStockDisplay display, g holder) {
        this.adapter = adapter;
        this.display = display;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // holder.d() is read at tap time and passed as the position. The listener must be set by
        // then.
        adapter.listener.onCartAction(display, holder.getAdapterPosition());
    }
}
