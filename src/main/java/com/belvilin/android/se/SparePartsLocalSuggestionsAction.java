/*
 * Shows a spare part list in the spare parts screen's suggestion list. It builds a new
 * SparePartSuggestionAdapter, stores it as stockListAdapter and attaches it with a vertical linear
 * layout. The query handler sends it an empty list when the text is cleared, which empties the
 * suggestions.
 */
package com.belvilin.android.se;

import android.support.v7.widget.LinearLayoutManager;

import com.belvilin.android.se.adapters.SparePartSuggestionAdapter;
import com.belvilin.android.se.models.SparePart;

import java.util.ArrayList;

import rx.functions.Action1;

class SparePartsLocalSuggestionsAction implements Action1<Object> {

    final SparePartsQueryHandler activity;

    SparePartsLocalSuggestionsAction(SparePartsQueryHandler activity) {
        this.activity = activity;
    }

    void showLocalSuggestions(ArrayList<SparePart> spareParts) {
        // No select listener is set on this adapter, unlike the one built for server results.
        activity.activity.stockListAdapter = new SparePartSuggestionAdapter(spareParts);
        activity.activity.partsSuggestionRecyclerView.setAdapter(activity.activity.stockListAdapter);
        activity.activity.partsSuggestionRecyclerView.setLayoutManager(new LinearLayoutManager(activity.activity));
    }

    @Override
    public void call(Object spareParts) {
        showLocalSuggestions((ArrayList<SparePart>)spareParts);
    }
}
