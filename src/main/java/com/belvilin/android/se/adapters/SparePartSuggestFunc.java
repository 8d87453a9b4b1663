/*
 * Runs the suggestion lookup for each query string. A non-empty query calls
 * retrieveSparePartsSuggestions with the complaint number, the query, 0 and 10. The reply goes on
 * the main thread to SparePartSuggestAction. An empty or null query emits an empty list to
 * LocalSuggestAction, which clears the list.
 */
package com.belvilin.android.se.adapters;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.belvilin.android.se.models.SparePart;
import com.belvilin.android.se.network.ApiClient;
import com.recyclerview.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;

class SparePartSuggestFunc implements rx.functions.Func1<String, Boolean> {

    final ComplaintMultiItemAdapter owner;
    final RecyclerView recyclerView;
    /**
     * The row holding the query box; SparePartSelectListener clears its text and reads its
     * position.
     */
    final BaseViewHolder holder;
    SparePartSuggestFunc(ComplaintMultiItemAdapter host, RecyclerView rv, BaseViewHolder owningHolder)
    {
        owner = host;
        recyclerView = rv;
        holder = owningHolder;
    }

    public Boolean searchSpareParts(String query) {


        if(!TextUtils.isEmpty(query)) {

            ApiClient.getApi().retrieveSparePartsSuggestions(owner.complaintNumber, query,
                    0, 10).observeOn(AndroidSchedulers.mainThread()).subscribe(new SparePartSuggestAction(this),new SparePartSuggestErrorAction(this));
        }
        else
        {
            // The empty list is emitted as a single item to clear the suggestions.
            rx.Observable.<ArrayList<SparePart>>just(new ArrayList<SparePart>()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LocalSuggestAction(this),new LocalSuggestErrorAction(this));
        }
        // Returns true for every query; results come later through the subscriptions, not through
        // this value.
        return true;

    }

    @Override
    public Boolean call(String s) {
        return searchSpareParts(s);
    }
}
