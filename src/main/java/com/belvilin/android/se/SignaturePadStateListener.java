package com.belvilin.android.se;

import com.github.gcacace.signaturepad.views.b_2;

class SignaturePadStateListener implements b_2 {

    final SignaturePadActivity activity;

    SignaturePadStateListener(SignaturePadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {

    }

    /**
     * b() stores the current bitmap and c() clears it. The save and submit buttons check this
     * field for null.
     */
    @Override
    public void b() {
        activity.signatureBitmap = activity.signaturePad.getSignatureBitmap();
    }

    @Override
    public void c() {
        activity.signatureBitmap = null;
    }
}
