/*
 * Shows a spare part list in the search screen's suggestion list by building a new
 * FilterProductAdapter for it and attaching that adapter with a vertical linear layout. The query
 * handler sends it an empty list when the text is cleared, which empties the suggestions.
 */
package com.belvilin.android.se;

import android.support.v7.widget.LinearLayoutManager;

import com.belvilin.android.se.adapters.FilterProductAdapter;
import com.belvilin.android.se.models.SparePart;

import java.util.ArrayList;

import rx.functions.Action1;

class SparePartLocalSuggestionsAction implements Action1<Object> {

    final SparePartQueryHandler parent;

    SparePartLocalSuggestionsAction(SparePartQueryHandler parent) {
        this.parent = parent;
    }

    void showLocalSuggestions(ArrayList<SparePart> spareParts) {
        parent.activity.partsAdapter = new FilterProductAdapter(spareParts);
        parent.activity.partsSuggestionRecyclerView.setAdapter(parent.activity.partsAdapter);
        parent.activity.partsSuggestionRecyclerView.setLayoutManager(new LinearLayoutManager(parent.activity));
    }

    @Override
    public void call(Object spareParts) {
        // The stream emits Object, so the item is cast back to the list it carries.
        showLocalSuggestions((ArrayList<SparePart>)spareParts);
    }
}
