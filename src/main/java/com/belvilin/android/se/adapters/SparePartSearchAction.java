/*
 * Handles spare-part search results. From a successful, non-empty response it removes every part
 * whose type is "NON_BATTERY". If any parts remain, it shows them in a new
 * SparePartSuggestionAdapter, stored as the adapter's shared callback, with a
 * SparePartSelectHandler attached. Failed, empty or fully filtered responses leave the current
 * list on screen.
 */
package com.belvilin.android.se.adapters;

import android.support.v7.widget.LinearLayoutManager;

import com.belvilin.android.se.models.ServerResponse;
import com.belvilin.android.se.models.SparePart;

import java.util.ArrayList;
import java.util.ListIterator;

class SparePartSearchAction implements rx.functions.Action1<ServerResponse<ArrayList<SparePart>>> {

    final SparePartSearchFunc parent;

    SparePartSearchAction(SparePartSearchFunc host) {
        parent = host;
    }

    public void onSearchResults(ServerResponse<ArrayList<SparePart>> serverResponse) {

        if(serverResponse.isSuccess()) {

            ArrayList<SparePart> spareParts = serverResponse.getObject();

            if(spareParts != null  &&  spareParts.size() > 0) {

                // Removal goes through the ListIterator because removing inside a for-each loop
                // over the same list would throw ConcurrentModificationException.
                ListIterator<SparePart> listIterator = spareParts.listIterator();

                while (listIterator.hasNext()) {
                    SparePart sp = listIterator.next();
                    // For example, types BATTERY, NON_BATTERY, BATTERY leave two parts, and a list
                    // of only NON_BATTERY parts leaves none.
                    if (sp.getType().equals("NON_BATTERY")) listIterator.remove();
                }

                if(spareParts.size() > 0) {
                    parent.owner.callback = new SparePartSuggestionAdapter(spareParts);
                    parent.recyclerView.setAdapter(parent.owner.callback);
                    parent.recyclerView.setLayoutManager(new LinearLayoutManager(parent.owner.mContext));
                    parent.owner.callback.setListener(new SparePartSelectHandler(this));
                }
            }

        }

    }

    @Override
    public void call(ServerResponse<ArrayList<SparePart>> serverResponse) {

        onSearchResults(serverResponse);

    }

}
