/*
 * Starts the activity's save-and-upload step only when a signature bitmap is held. With no bitmap
 * the click does nothing, and no message is shown.
 */
package com.belvilin.android.se;

import android.view.View;

class SignatureSubmitClickListener implements View.OnClickListener {

    final SignaturePadActivity activity;

    SignatureSubmitClickListener(SignaturePadActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onClick(View v) {
        if(activity.signatureBitmap != null) {
            activity.saveAndUpload();
        }
    }
}
