/*
 * Holds the name and complaint id TextViews of a customer filter row and is kept as the row view's
 * tag.
 */
package com.belvilin.android.se.adapters;

import android.widget.TextView;

public class CustomerViewHolder {

    final CustomerFilterAdapter adapter;
    TextView nameView;
    TextView complaintIdView;

    public CustomerViewHolder(CustomerFilterAdapter adapter) {
        this.adapter=adapter;
    }
}
