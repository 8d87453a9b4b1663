/*
 * Click handler that only dismisses the AlertDialog it was given; neither the complaint nor the
 * activity is changed.
 */
package com.belvilin.android.se;

import android.support.v7.app.AlertDialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final ComplaintHandleActivity activity;
    final AlertDialog dialog;

    DialogDismissListener(ComplaintHandleActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
