/*
 * Shows loaded spare parts as suggestions. Each emitted list becomes a new
 * SparePartSuggestionAdapter, which is stored in owner.owner.callback and attached to the owner's
 * RecyclerView with a vertical LinearLayoutManager.
 */
package com.belvilin.android.se.adapters;

import android.support.v7.widget.LinearLayoutManager;

import com.belvilin.android.se.models.SparePart;

import java.util.ArrayList;

class SparePartsLoadHandler implements rx.functions.Action1 {
    final SparePartSearchFunc owner;

    SparePartsLoadHandler(SparePartSearchFunc owner) {
        this.owner = owner;
    }

    public void showSpareParts(ArrayList<SparePart> spareParts) {
        owner.owner.callback = new SparePartSuggestionAdapter(spareParts);
        owner.recyclerView.setAdapter(owner.owner.callback);
        owner.recyclerView.setLayoutManager(new LinearLayoutManager(owner.owner.mContext));
    }

    @Override
    public void call(Object spareParts) {
        // The raw Action1 argument is cast, without a type check, to a list of SparePart.
        showSpareParts((ArrayList<SparePart>) spareParts);
    }
}
