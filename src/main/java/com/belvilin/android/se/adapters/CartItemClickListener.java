package com.belvilin.android.se.adapters;

import android.view.View;

import com.belvilin.android.se.models.EngineerStockDisplay;
import com.recyclerview.library.adapter.base.BaseViewHolder;

class CartItemClickListener implements View.OnClickListener {
    final CartAdapter adapter;
    final EngineerStockDisplay display;
    final BaseViewHolder holder;

    CartItemClickListener(CartAdapter adapter, EngineerStockDisplay display, BaseViewHolder holder) {
        this.adapter = adapter;
        this.display = display;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // holder.getAdapterPosition() is read at tap time and passed as the position. The listener must be set by
        // then.
        adapter.listener.onCartAction(display, holder.getAdapterPosition());
    }
}
