/*
 * Forwards clicks on the warranty switch to toggleWarranty on ComplaintHandleActivity. The
 * switch's state is neither read nor changed here.
 */
package com.belvilin.android.se;

import android.view.View;

/**
 * A tap on the warranty switch asks to confirm its new state; the reply sets it.
 */
class WarrantySwitchClickListener implements View.OnClickListener {
    final ComplaintHandleActivity activity;

    WarrantySwitchClickListener(ComplaintHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.toggleWarranty();
    }
}
