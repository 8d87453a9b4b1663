/*
 * Caches the complaint id TextView of a closed-call row and is kept as the row view's tag.
 */
package com.belvilin.android.se.adapters;

import android.widget.TextView;

public class ClosedCallViewHolder {

    final ClosedCallFilterAdapter adapter;
    TextView complaintIdView;

    public ClosedCallViewHolder(ClosedCallFilterAdapter adapter) {
        this.adapter=adapter;
    }
}
