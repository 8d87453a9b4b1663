/*
 * On click, passes the captured image status to onImageStatusChanged unchanged, so its failed flag
 * is whatever the status already holds.
 */
package com.belvilin.android.se.adapters;

import android.view.View;

import com.belvilin.android.se.models.ComplaintImageStatus;

class ComplaintImageRetryClickListener implements View.OnClickListener
{

    final ComplaintMultiItemAdapter owner;
    final ComplaintImageStatus status;
    ComplaintImageRetryClickListener(ComplaintMultiItemAdapter adapter, ComplaintImageStatus activeStatus)
    {
        owner = adapter;
        status = activeStatus;
    }

    @Override
    public void onClick(View view) {
        owner.itemClickListener.onImageStatusChanged(status);
    }

}
