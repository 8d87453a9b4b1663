// Stand-in for the quick-adapter library's base view holder.
package com.a.a.a.a;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A row of a b_2 adapter, with setters for the views in it by id.
 */
public class g extends RecyclerView.ViewHolder {

    b_2 adapter;

    public g(View view) {
        super(view);
    }

    /** The view with this id in the row. */
    public View d(int viewId) {
        return itemView.findViewById(viewId);
    }

    public g a(int viewId, CharSequence text) {
        ((TextView) d(viewId)).setText(text);
        return this;
    }

    /** Shows the view, or hides it and frees its space. */
    public g b(int viewId, boolean visible) {
        d(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public g b(int viewId, int textColor) {
        ((TextView) d(viewId)).setTextColor(textColor);
        return this;
    }

    /** Makes taps on the view reach the list's child-click listeners. */
    public g c(int viewId) {
        d(viewId).setOnClickListener(v -> adapter.click(this, v, true));
        return this;
    }

    public g c(int viewId, int progress) {
        ((ProgressBar) d(viewId)).setProgress(progress);
        return this;
    }
}
