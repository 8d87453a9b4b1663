/*
 * Reports a detail request for a stock row: on tap it passes the stock item and the holder's
 * adapter position to onStockItemDetail.
 */
package com.belvilin.android.se.adapters;

import android.view.View;

import com.belvilin.android.se.models.ServiceEngineerStock;
import com.recyclerview.library.adapter.base.BaseViewHolder;

class StockDetailClickListener implements View.OnClickListener {
    final ComplaintMultiItemAdapter owner;
    final ServiceEngineerStock object;
    final BaseViewHolder holder;

    StockDetailClickListener(ComplaintMultiItemAdapter owner, ServiceEngineerStock object, BaseViewHolder holder) {
        this.owner = owner;
        this.object = object;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The position is read at tap time, not at bind time, so it follows later moves of the
        // row.
        owner.itemClickListener.onStockItemDetail(object, holder.getAdapterPosition());
    }
}
