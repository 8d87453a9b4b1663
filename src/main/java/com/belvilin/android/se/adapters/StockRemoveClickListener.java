package com.belvilin.android.se.adapters;

import android.view.View;

import com.belvilin.android.se.models.ServiceEngineerStock;

/**
 * Forwards a "remove" click to the adapter's itemClickListener, passing this row's stock and
 * holder.d(). The holder is the one captured at bind time.
 */
class StockRemoveClickListener implements View.OnClickListener
{

    final ComplaintMultiItemAdapter owner;
    final ServiceEngineerStock stock;
    final com.a.a.a.a.g holder;

    StockRemoveClickListener(ComplaintMultiItemAdapter adapter, ServiceEngineerStock activeStock, com.a.a.a.a.g activeHolder)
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
