package com.belvilin.android.se.adapters;

import android.view.View;

import com.belvilin.android.se.models.ServiceEngineerStock;

class StockActionClickListener implements View.OnClickListener {
    final ComplaintMultiItemAdapter owner;
    final ServiceEngineerStock stock;
    final com.a.a.a.a.g holder;

    StockActionClickListener(ComplaintMultiItemAdapter owner, ServiceEngineerStock stock, com.a.a.a.a.g holder) {
        this.owner = owner;
        this.stock = stock;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        owner.itemClickListener.onStockItemDelete(stock, holder.getAdapterPosition());

    }
}
