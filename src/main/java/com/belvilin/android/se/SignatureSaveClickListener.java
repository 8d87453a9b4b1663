/*
 * When a signature bitmap is held, the click clears the pad. With no bitmap it only shows the "no
 * signature" toast. Nothing is saved or uploaded here.
 */
package com.belvilin.android.se;

import android.view.View;
import android.widget.Toast;

class SignatureSaveClickListener implements View.OnClickListener {

    final SignaturePadActivity activity;

    SignatureSaveClickListener(SignaturePadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if(activity.signatureBitmap != null) {
            activity.signaturePad.clear();
        } else {
            Toast.makeText(activity, "There is no signature!", Toast.LENGTH_LONG).show();
        }
    }
}
