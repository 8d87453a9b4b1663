/*
 * Forwards the captured image status unchanged to onImageStatusChanged, exactly as the retry
 * listener does; any difference between the two must come from the status or the listener.
 */
package com.belvilin.android.se.adapters;

import android.view.View;

import com.belvilin.android.se.models.ComplaintImageStatus;

class ComplaintImageSelectClickListener implements View.OnClickListener
{

    final ComplaintMultiItemAdapter owner;
    final ComplaintImageStatus status;
    ComplaintImageSelectClickListener(ComplaintMultiItemAdapter adapter, ComplaintImageStatus activeStatus)
    {
        owner = adapter;
        status = activeStatus;
    }

    @Override
    public void onClick(View view) {
        owner.itemClickListener.onImageStatusChanged(status);
    }

}
