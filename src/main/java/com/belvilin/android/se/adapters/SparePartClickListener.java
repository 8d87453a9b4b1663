/*
 * Forwards a tapped spare part to the listener held by SparePartSuggestionAdapter. That field is
 * read on each tap, so a listener set after binding is still used.
 */
package com.belvilin.android.se.adapters;

import android.view.View;

import com.belvilin.android.se.models.SparePart;

class SparePartClickListener implements View.OnClickListener {
    final SparePartSuggestionAdapter adapter;
    final SparePart part;

    SparePartClickListener(SparePartSuggestionAdapter adapter, SparePart part) {
        this.adapter = adapter;
        this.part = part;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onSparePartSelected(part);
    }
}
