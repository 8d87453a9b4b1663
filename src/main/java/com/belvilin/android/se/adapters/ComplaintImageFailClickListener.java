/*
 * On click, sets the captured image status to failed and then passes it to the adapter's item
 * listener. The retry and select listeners pass their status on without changing it.
 */
package com.belvilin.android.se.adapters;

import android.view.View;

import com.belvilin.android.se.models.ComplaintImageStatus;

class ComplaintImageFailClickListener implements View.OnClickListener
{

    final ComplaintMultiItemAdapter owner;
    final ComplaintImageStatus status;
    ComplaintImageFailClickListener(ComplaintMultiItemAdapter adapter, ComplaintImageStatus activeStatus)
    {
        owner = adapter;
        status = activeStatus;
    }

    @Override
    public void onClick(View view) {
        status.setFailed(true);
        owner.itemClickListener.onImageStatusChanged(status);
    }

}
