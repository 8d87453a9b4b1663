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
    public View getView(int viewId) {
        return itemView.findViewById(viewId);
    }

    public g setText(int viewId, CharSequence text) {
        ((TextView) getView(viewId)).setText(text);
        return this;
    }

    /** Shows the view, or hides it and frees its space. */
    public g setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public g setTextColor(int viewId, int textColor) {
        ((TextView) getView(viewId)).setTextColor(textColor);
        return this;
    }

    /** Makes taps on the view reach the list's child-click listeners. */
    public g addOnClickListener(int viewId) {
        getView(viewId).setOnClickListener(v -> adapter.click(this, v, true));
        return this;
    }

    public g setProgress(int viewId, int progress) {
        ((ProgressBar) getView(viewId)).setProgress(progress);
        return this;
    }
}
