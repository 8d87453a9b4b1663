// Stand-in for the quick-adapter library's item-click listener.
package com.recyclerview.library.adapter.base.listener;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.recyclerview.library.adapter.base.BaseQuickAdapter;

public abstract class OnItemClickListener implements RecyclerView.OnItemTouchListener {

    /** A row was tapped; position indexes the adapter's items. */
    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    public void onItemClick(RecyclerView parent, View view, int position, boolean child) {
        if (!child) {
            onSimpleItemClick((BaseQuickAdapter) parent.getAdapter(), view, position);
        }
    }
}
