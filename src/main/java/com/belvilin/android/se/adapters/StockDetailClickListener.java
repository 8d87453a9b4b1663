package com.belvilin.android.se.adapters;

import android.view.View;

import com.belvilin.android.se.models.ServiceEngineerStock;

class StockDetailClickListener implements View.OnClickListener {
    final ComplaintMultiItemAdapter owner;
    final ServiceEngineerStock object;
    final com.a.a.a.a.g holder;

    StockDetailClickListener(ComplaintMultiItemAdapter owner, ServiceEngineerStock object, com.a.a.a.a.g holder) {
        this.owner = owner;
        this.object = object;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        owner.itemClickListener.onStockItemDetail(object, holder.getAdapterPosition());
    }
}
