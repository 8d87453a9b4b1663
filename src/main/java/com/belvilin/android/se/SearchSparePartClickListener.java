/*
 * Opens SparePartSearchActivity for a result with request code 452, the same code
 * PendingReasonCallback uses.
 */
package com.belvilin.android.se;

import android.content.Intent;
import android.view.View;

class SearchSparePartClickListener implements View.OnClickListener {

    final PendingSparePartsActivity activity;

    SearchSparePartClickListener(PendingSparePartsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, SparePartSearchActivity.class);
        activity.startActivityForResult(intent, 452);
    }
}
