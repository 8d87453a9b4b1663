/*
 * Opens the product search screen. Its result comes back to the activity's onActivityResult with
 * the request code below.
 */
package com.belvilin.android.se;

import android.content.Intent;
import android.view.View;

class ProductSearchClickListener implements View.OnClickListener {
    final ComplaintHandleActivity activity;

    ProductSearchClickListener(ComplaintHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // request code for the product search screen
        activity.startActivityForResult(new Intent(activity, ProductSearchActivity.class), 403);
    }
}
