package com.belvilin.android.se;

import android.support.v7.widget.LinearLayoutManager;

import com.belvilin.android.se.adapters.FilterProductAdapter;
import com.belvilin.android.se.models.ServerResponse;
import com.belvilin.android.se.models.SparePart;

import java.util.ArrayList;

import rx.functions.Action1;

class SparePartSuggestionsSuccessAction implements Action1<Object> {

    final SparePartQueryHandler parent;

    SparePartSuggestionsSuccessAction(SparePartQueryHandler parent) {
        this.parent = parent;
    }

    /**
     * A failed response or a null or empty list leaves the current adapter and suggestions in
     * place.
     */
    void showSuggestions(ServerResponse<ArrayList<SparePart>> response) {
        if(response.isSuccess()) {
            ArrayList<SparePart> spareParts = response.getObject();
            if(spareParts != null && spareParts.size() > 0) {
                // Each result builds a new adapter. The click listener is bound to this same list,
                // so its positions match the adapter's rows, and it takes the place of the previous
                // result's listener, which the list keeps as its tag.
                parent.activity.partsAdapter = new FilterProductAdapter(spareParts);
                parent.activity.partsSuggestionRecyclerView.setAdapter(parent.activity.partsAdapter);
                parent.activity.partsSuggestionRecyclerView.setLayoutManager(new LinearLayoutManager(parent.activity));
                SparePartSuggestionClickListener listener = new SparePartSuggestionClickListener(this, spareParts);
                parent.activity.partsSuggestionRecyclerView.removeOnItemTouchListener((SparePartSuggestionClickListener) parent.activity.partsSuggestionRecyclerView.getTag());
                parent.activity.partsSuggestionRecyclerView.setTag(listener);
                parent.activity.partsSuggestionRecyclerView.addOnItemTouchListener(listener);
            }
        }
    }

    @Override
    public void call(Object response) {
        showSuggestions((ServerResponse<ArrayList<SparePart>>)response);
    }
}
