/*
 * Closes the AlertDialog it was built with when the view is clicked, and does nothing else.
 */
package com.belvilin.android.se;

import android.support.v7.app.AlertDialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {

    final AlertDialog dialog;
    final SEActivity activity;

    DismissClickListener(SEActivity activity,
                         AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
