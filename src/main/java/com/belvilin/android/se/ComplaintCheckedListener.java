/*
 * When the watched button becomes checked, shows the reason layout, turns the reason check green
 * and locks it on; turning the button off does nothing.
 */
package com.belvilin.android.se;

import android.view.View;
import android.widget.CompoundButton;
import android.support.v4.content.ContextCompat;

class ComplaintCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final ComplaintHandleActivity activity;

    ComplaintCheckedListener(ComplaintHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            activity.reasonLayout.setVisibility(View.VISIBLE);
            // From here on, reasonCheck is handled by RevertCheckListener, which turns any uncheck
            // back into a check.
            activity.reasonCheck.setOnCheckedChangeListener(new RevertCheckListener(this));
            activity.reasonCheck.setTextColor(ContextCompat.getColor(activity, R.color.green_dark));
        }
    }
}
