package com.belvilin.android.se;

import android.view.View;

//Listener for amc generate button in amc activity
class AmcDetailsClickListener implements View.OnClickListener {
    final AmcDetailsActivity amcDetailsActivity;

    AmcDetailsClickListener(AmcDetailsActivity activity) {
        amcDetailsActivity = activity;
    }

    @Override
    public void onClick(View v) {
        // Every click goes straight to the activity; this listener keeps no state of its own.
        amcDetailsActivity.generateAmc();
    }
}
