// Stand-in for the quick-adapter library's item-child-click listener.
package com.a.a.a.a.c;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class a_2 implements RecyclerView.OnItemTouchListener {

    /** A child view registered with addOnClickListener(id) was tapped; position indexes the adapter's items. */
    public abstract void onSimpleItemChildClick(com.a.a.a.a.b_2 adapter, View view, int position);

    @Override
    public void onItemClick(RecyclerView parent, View view, int position, boolean child) {
        if (child) {
            onSimpleItemChildClick((com.a.a.a.a.b_2) parent.getAdapter(), view, position);
        }
    }
}
