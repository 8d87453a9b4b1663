// Stand-in for the quick-adapter library's item-click listener.
package com.a.a.a.a.c;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class b_2 implements RecyclerView.OnItemTouchListener {

    /** A row was tapped; position indexes the adapter's items. */
    public abstract void onSimpleItemClick(com.a.a.a.a.b_2 adapter, View view, int position);

    @Override
    public void onItemClick(RecyclerView parent, View view, int position, boolean child) {
        if (!child) {
            onSimpleItemClick((com.a.a.a.a.b_2) parent.getAdapter(), view, position);
        }
    }
}
