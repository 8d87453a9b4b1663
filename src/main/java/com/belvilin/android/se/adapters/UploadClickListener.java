/*
 * Click handler for a slot's "Upload" text. It passes the status unchanged to the listener's
 * onImageRetry, so first uploads use the retry callback but leave the failed flag untouched.
 */
package com.belvilin.android.se.adapters;

import android.view.View;

import com.belvilin.android.se.models.ComplaintImageStatus;

class UploadClickListener implements View.OnClickListener {
    final MultipleItemAdapter adapter;
    final ComplaintImageStatus status;
    UploadClickListener(MultipleItemAdapter adapter, ComplaintImageStatus status) {
        this.adapter = adapter;
        this.status = status;
    }
    @Override
    public void onClick(View v) {
        adapter.listener.onImageRetry(status);
    }
}
