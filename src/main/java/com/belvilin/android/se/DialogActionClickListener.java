/*
 * Closes the given dialog and then asks the activity to call the stored text as a number. The
 * dismissal comes first, so no dialog stays open over the call.
 */
package com.belvilin.android.se;

import android.support.v7.app.AlertDialog;
import android.view.View;

class DialogActionClickListener implements View.OnClickListener {

    final SEActivity activity;
    final AlertDialog dialog;
    final String text;

    DialogActionClickListener(SEActivity activity, AlertDialog dialog, String text) {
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
