package com.belvilin.android.se;

import com.github.gcacace.signaturepad.views.SignaturePad;

class SignaturePadStateListener implements SignaturePad.OnSignedListener {

    final SignaturePadActivity activity;

    SignaturePadStateListener(SignaturePadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStartSigning() {

    }

    /**
     * onSigned() stores the current bitmap and onClear() clears it. The save and submit buttons check this
     * field for null.
     */
    @Override
    public void onSigned() {
        activity.signatureBitmap = activity.signaturePad.getSignatureBitmap();
    }

    @Override
    public void onClear() {
        activity.signatureBitmap = null;
    }
}
