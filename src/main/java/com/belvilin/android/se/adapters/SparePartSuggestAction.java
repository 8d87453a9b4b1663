/*
 * Handles spare-part suggestions. From a successful, non-empty response it removes every part
 * whose type is "BATTERY". If any parts remain, it shows them in a new SparePartSuggestionAdapter,
 * stored as the adapter's shared callback, with a SparePartSelectListener attached. Failed, empty
 * or fully filtered responses leave the previous suggestions on screen.
 */
package com.belvilin.android.se.adapters;

import android.support.v7.widget.LinearLayoutManager;

import com.belvilin.android.se.models.ServerResponse;
import com.belvilin.android.se.models.SparePart;

import java.util.ArrayList;
import java.util.ListIterator;

class SparePartSuggestAction implements rx.functions.Action1<ServerResponse<ArrayList<SparePart>>> {

    final SparePartSuggestFunc parent;
    SparePartSuggestAction(SparePartSuggestFunc host) {
        parent = host;
    }

    public void onSuggestions(ServerResponse<ArrayList<SparePart>> serverResponse) {

        if(serverResponse.isSuccess()) {

            ArrayList<SparePart> spareParts = serverResponse.getObject();

            if(spareParts != null  &&  spareParts.size() > 0) {

                // Removal goes through the iterator so the list can shrink while it is being
                // walked.
                ListIterator<SparePart> listIterator = spareParts.listIterator();

                while (listIterator.hasNext()) {
                    SparePart sp = listIterator.next();
                    if (sp.getType().equals("BATTERY")) listIterator.remove();
                }

                if(spareParts.size() > 0) {
                    parent.owner.callback = new SparePartSuggestionAdapter(spareParts);
                    parent.recyclerView.setAdapter(parent.owner.callback);
                    parent.recyclerView.setLayoutManager(new LinearLayoutManager(parent.owner.mContext));
                    // The listener is attached after the adapter is installed; a later selection
                    // clears this same callback adapter through owner.callback.
                    parent.owner.callback.setListener(new SparePartSelectListener(this));
                }
            }

        }

    }

    @Override
    public void call(ServerResponse<ArrayList<SparePart>> serverResponse) {
        onSuggestions(serverResponse);
    }


}
