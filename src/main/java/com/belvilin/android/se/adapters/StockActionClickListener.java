/*
 * Reports a delete request for a stock row: on tap it passes the stock item and the holder's
 * adapter position to onStockItemDelete.
 */
package com.belvilin.android.se.adapters;

import android.view.View;

import com.belvilin.android.se.models.ServiceEngineerStock;
import com.recyclerview.library.adapter.base.BaseViewHolder;

class StockActionClickListener implements View.OnClickListener {
    final ComplaintMultiItemAdapter owner;
    final ServiceEngineerStock stock;
    final BaseViewHolder holder;

    StockActionClickListener(ComplaintMultiItemAdapter owner, ServiceEngineerStock stock, BaseViewHolder holder) {
        this.owner = owner;
        this.stock = stock;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The position is read at tap time, so it reflects any moves since the row was bound.
        owner.itemClickListener.onStockItemDelete(stock, holder.getAdapterPosition());

    }
}
