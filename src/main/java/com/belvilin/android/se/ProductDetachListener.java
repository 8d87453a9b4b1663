/*
 * When the watched button becomes unchecked, asks the activity to detach the complaint's current
 * end user product; checking it does nothing.
 */
package com.belvilin.android.se;

import android.widget.CompoundButton;

class ProductDetachListener implements CompoundButton.OnCheckedChangeListener {
    final ComplaintHandleActivity activity;

    ProductDetachListener(ComplaintHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (!b) {
            activity.detachProduct(activity.complaint.getEndUserProduct());
        }
    }
}
