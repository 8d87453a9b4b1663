package com.belvilin.android.se;

import android.view.View;

import com.belvilin.android.se.models.EngineerStockDisplay;
import com.recyclerview.library.adapter.base.listener.OnItemClickListener;
import com.recyclerview.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

class CartItemClickListener extends OnItemClickListener {
    final CartSearchAction parent;
    final ArrayList list;
    final ArrayList filtered;

    CartItemClickListener(CartSearchAction parent, ArrayList list, ArrayList filtered) {
        this.parent = parent;
        this.list = list;
        this.filtered = filtered;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        // scroll the full list to the item tapped in the search results
        for (Object obj : list) {
            // Matching is by name. With duplicate names, the break means the first such item in
            // the full list is always used.
            if (((EngineerStockDisplay) obj).getName().equals(((EngineerStockDisplay) filtered.get(position)).getName())) {
                // indexOf returns the first element equal to obj.
                int ogPosition = list.indexOf(obj);
                parent.parent.activity.layoutManager.scrollToPositionWithOffset(ogPosition, 50);
                break;
            }
        }
    }
}
