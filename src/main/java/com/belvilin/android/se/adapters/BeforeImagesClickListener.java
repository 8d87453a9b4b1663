/*
 * Forwards a tap on the before-images link to the adapter's ImageSectionListener, which is read
 * from the adapter at tap time.
 */
package com.belvilin.android.se.adapters;

import android.view.View;

class BeforeImagesClickListener implements View.OnClickListener {
    final ComplaintAdapter adapter;

    BeforeImagesClickListener(ComplaintAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onBeforeImagesClicked();
    }
}
