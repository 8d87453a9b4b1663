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
                // so its positions match the adapter's rows.
                parent.activity.partsAdapter = new FilterProductAdapter(spareParts);
                parent.activity.partsSuggestionRecyclerView.setAdapter(parent.activity.partsAdapter);
                parent.activity.partsSuggestionRecyclerView.setLayoutManager(new LinearLayoutManager(parent.activity));
                parent.activity.partsSuggestionRecyclerView.a(new SparePartSuggestionClickListener(this, spareParts));
            }
        }
    }

    @Override
    public void call(Object response) {
        showSuggestions((ServerResponse<ArrayList<SparePart>>)response);
    }
}
