/*
 * Replaces the suggestion list with whatever list it receives. It builds a new
 * SparePartSuggestionAdapter, stores it as the adapter's shared callback, and installs it with a
 * linear layout. SparePartSuggestFunc feeds it an empty list to clear the suggestions.
 */
package com.belvilin.android.se.adapters;

import android.support.v7.widget.LinearLayoutManager;

import com.belvilin.android.se.models.SparePart;

import java.util.ArrayList;

class LocalSuggestAction implements rx.functions.Action1<ArrayList<SparePart>> {


    final SparePartSuggestFunc parent;
    LocalSuggestAction(SparePartSuggestFunc host) {
        parent = host;
    }

    public void showSuggestions(ArrayList<SparePart> sp) {
        parent.owner.callback = new SparePartSuggestionAdapter(sp);
        parent.recyclerView.setAdapter(parent.owner.callback);
        parent.recyclerView.setLayoutManager(new LinearLayoutManager(parent.owner.mContext));

    }

    @Override
    public void call(ArrayList<SparePart> sp) {
        showSuggestions(sp);
    }


}
