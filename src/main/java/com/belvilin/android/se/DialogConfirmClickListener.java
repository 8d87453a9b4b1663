/*
 * Confirm button for an AlertDialog: it closes the dialog, then passes the stored text to
 * SEActivity.callNumber.
 */
package com.belvilin.android.se;

import android.support.v7.app.AlertDialog;
import android.view.View;

class DialogConfirmClickListener implements View.OnClickListener {

    final AlertDialog dialog;
    final String text;
    final SEActivity activity;

    DialogConfirmClickListener(SEActivity activity, AlertDialog dialog, String text) {
        this.activity = activity;
        this.dialog = dialog;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.callNumber(text);
    }
}
