// Stand-in for the quick-adapter library's item-child-click listener.
package com.recyclerview.library.adapter.base.listener;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.recyclerview.library.adapter.base.BaseQuickAdapter;

public abstract class OnItemChildClickListener implements RecyclerView.OnItemTouchListener {

    /** A child view registered with addOnClickListener(id) was tapped; position indexes the adapter's items. */
    public abstract void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    public void onItemClick(RecyclerView parent, View view, int position, boolean child) {
        if (child) {
            onSimpleItemChildClick((BaseQuickAdapter) parent.getAdapter(), view, position);
        }
    }
}
