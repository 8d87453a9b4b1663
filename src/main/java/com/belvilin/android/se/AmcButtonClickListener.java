/*
 * Opens one of two AMC detail screens for the current complaint and passes the complaint
 * serialized to JSON under the "data" extra.
 */
package com.belvilin.android.se;

import android.content.Intent;
import android.view.View;

import com.belvilin.android.se.network.ApiClient;

class AmcButtonClickListener implements View.OnClickListener {
    final ComplaintHandleActivity activity;

    AmcButtonClickListener(ComplaintHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Clicks do nothing until an AMC mapping is set on the complaint. An AMC that is already
        // generated opens the generated-details screen instead of the editable one.
        if (activity.complaint.getAmcMapping() != null) {
            Intent amc = new Intent(activity, !activity.complaint.isAmcGenerated() ? AmcDetailsActivity.class : GeneratedAmcDetailsActivity.class);
            // request code for the AMC details screens
            activity.startActivityForResult(amc.putExtra("data", ApiClient.createGson().toJson(activity.complaint)), 402);
        }
    }
}
