/*
 * Forwards a tap on the after-images link to the adapter's ImageSectionListener, which is read
 * from the adapter at tap time.
 */
package com.belvilin.android.se.adapters;

import android.view.View;

class AfterImagesClickListener implements View.OnClickListener {
    final ComplaintAdapter adapter;

    AfterImagesClickListener(ComplaintAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onAfterImagesClicked();
    }
}
