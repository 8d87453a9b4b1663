package com.belvilin.android.se;

import android.view.View;

import com.belvilin.android.se.models.EngineerStockDisplay;
import com.recyclerview.library.adapter.base.listener.OnItemClickListener;
import com.recyclerview.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

class OrdersItemClickListener extends OnItemClickListener {
    final OrdersSearchAction parent;
    final ArrayList list;
    final ArrayList filtered;

    OrdersItemClickListener(OrdersSearchAction parent, ArrayList list, ArrayList filtered) {
        this.parent = parent;
        this.list = list;
        this.filtered = filtered;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        // scroll the full list to the item tapped in the search results
        for (Object obj : list) {
            // Matching is by name. With duplicates, the break and indexOf always pick the first
            // row of that name.
            if (((EngineerStockDisplay) obj).getName().equals(((EngineerStockDisplay) filtered.get(position)).getName())) {
                int ogPosition = list.indexOf(obj);
                parent.parent.activity.layoutManager.scrollToPositionWithOffset(ogPosition, 50);
                break;
            }
        }
    }
}
