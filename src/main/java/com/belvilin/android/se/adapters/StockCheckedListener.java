/*
 * Forwards checked-state changes of a stock row to onStockItemChecked, together with the item, the
 * row's current adapter position and the new checked value.
 */
package com.belvilin.android.se.adapters;

import android.widget.CompoundButton;

import com.belvilin.android.se.models.ServiceEngineerStock;
import com.recyclerview.library.adapter.base.BaseViewHolder;

class StockCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final ComplaintMultiItemAdapter owner;
    final ServiceEngineerStock object;
    final BaseViewHolder holder;

    StockCheckedListener(ComplaintMultiItemAdapter owner, ServiceEngineerStock object, BaseViewHolder holder) {
        this.owner = owner;
        this.object = object;
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Reading the position when the change happens keeps it correct after items above the row
        // are inserted or removed.
        owner.itemClickListener.onStockItemChecked(object, holder.getAdapterPosition(), b);
    }
}
