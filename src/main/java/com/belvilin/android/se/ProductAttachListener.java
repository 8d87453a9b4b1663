/*
 * When the watched button becomes unchecked, asks the activity to attach the complaint's current
 * end user product; checking it does nothing.
 */
package com.belvilin.android.se;

import android.widget.CompoundButton;

class ProductAttachListener implements CompoundButton.OnCheckedChangeListener {
    final ComplaintHandleActivity activity;

    ProductAttachListener(ComplaintHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (!b) {
            activity.attachProduct(activity.complaint.getEndUserProduct());
        }
    }
}
