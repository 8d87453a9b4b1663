/*
 * Shows server suggestions on the spare parts screen. A successful reply with at least one part
 * gets a new SparePartSuggestionAdapter, stored as stockListAdapter and attached with a vertical
 * linear layout. A select listener on that adapter opens the add-to-cart dialog. A failed or empty
 * reply changes nothing, so the previous suggestions stay.
 */
package com.belvilin.android.se;

import android.support.v7.widget.LinearLayoutManager;

import com.belvilin.android.se.adapters.SparePartSuggestionAdapter;
import com.belvilin.android.se.models.ServerResponse;
import com.belvilin.android.se.models.SparePart;

import java.util.ArrayList;

import rx.functions.Action1;

class SparePartsSuggestionsSuccessAction implements Action1<Object> {

    final SparePartsQueryHandler parent;

    SparePartsSuggestionsSuccessAction(SparePartsQueryHandler parent) {
        this.parent = parent;
    }

    void showSuggestions(ServerResponse<ArrayList<SparePart>> response) {
        if(response.isSuccess()) {
            ArrayList<SparePart> spareParts = response.getObject();
            if(spareParts != null && spareParts.size() > 0) {
                parent.activity.stockListAdapter = new SparePartSuggestionAdapter(spareParts);
                parent.activity.partsSuggestionRecyclerView.setAdapter(parent.activity.stockListAdapter);
                parent.activity.partsSuggestionRecyclerView.setLayoutManager(new LinearLayoutManager(parent.activity));
                // The listener receives this action, so it can reach the activity through
                // parent.parent and reset this adapter after a pick.
                parent.activity.stockListAdapter.setListener(new SparePartSelectListener(this));
            }
        }
    }

    @Override
    public void call(Object response) {
        showSuggestions((ServerResponse<ArrayList<SparePart>>)response);
    }
}
