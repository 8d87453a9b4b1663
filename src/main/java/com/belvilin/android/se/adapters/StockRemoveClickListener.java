package com.belvilin.android.se.adapters;

import android.view.View;

import com.belvilin.android.se.models.ServiceEngineerStock;
import com.recyclerview.library.adapter.base.BaseViewHolder;

/**
 * Forwards a "remove" click to the adapter's itemClickListener, passing this row's stock and
 * holder.getAdapterPosition(). The holder is the one captured at bind time.
 */
class StockRemoveClickListener implements View.OnClickListener
{

    final ComplaintMultiItemAdapter owner;
    final ServiceEngineerStock stock;
    final BaseViewHolder holder;

    StockRemoveClickListener(ComplaintMultiItemAdapter adapter, ServiceEngineerStock activeStock, BaseViewHolder activeHolder)
    {
        owner = adapter;
        stock = activeStock;
        holder = activeHolder;
    }

    @Override
    public void onClick(View view) {
        owner.itemClickListener.onStockItemEdit(stock, holder.getAdapterPosition());
    }

}
