/*
 * Click handler for a failed slot's "Retry" text. It sets the status's failed flag to true, then
 * passes the status to the adapter's listener as a retry request.
 */
package com.belvilin.android.se.adapters;

import android.view.View;

import com.belvilin.android.se.models.ComplaintImageStatus;

class RetryClickListener implements View.OnClickListener {
    final MultipleItemAdapter adapter;
    final ComplaintImageStatus status;
    RetryClickListener(MultipleItemAdapter adapter, ComplaintImageStatus status) {
        this.adapter = adapter;
        this.status = status;
    }
    @Override
    public void onClick(View v) {
        status.setFailed(true);
        adapter.listener.onImageRetry(status);
    }
}
