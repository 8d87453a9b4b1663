/*
 * Runs a spare-part search for each query string it is called with. A non-empty query calls
 * searchByModelOrNameOrErpCode with the complaint number, the query, 0 and 10. The response is
 * delivered on the main thread to SparePartSearchAction. An empty or null query emits an empty
 * list to the local handlers instead.
 */
package com.belvilin.android.se.adapters;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.belvilin.android.se.models.SparePart;
import com.belvilin.android.se.network.ApiClient;
import com.recyclerview.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;

class SparePartSearchFunc implements rx.functions.Func1<String, Boolean> {


    final ComplaintMultiItemAdapter owner;
    final RecyclerView recyclerView;
    /**
     * The row holding the query box, shared with the actions this function creates.
     */
    final BaseViewHolder holder;
    SparePartSearchFunc(ComplaintMultiItemAdapter host, RecyclerView rv, BaseViewHolder owningHolder)
    {
        owner = host;
        recyclerView = rv;
        holder = owningHolder;
    }

    public Boolean searchByModel(String query) {


        if(!TextUtils.isEmpty(query)) {

            ApiClient.getApi().searchByModelOrNameOrErpCode(owner.complaintNumber, query,
                    0, 10).observeOn(AndroidSchedulers.mainThread()).subscribe(new SparePartSearchAction(this),new LoadErrorHandler(this));
        }
        else
        {
            // The empty list is emitted as a single item to clear the results.
            rx.Observable.<ArrayList<SparePart>>just(new ArrayList<SparePart>()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SparePartsLoadHandler(this),new SparePartsErrorHandler(this));
        }
        // Returns true for every query, empty or not; results arrive later through the
        // subscriptions started above, not through this value.
        return true;

    }

    @Override
    public Boolean call(String s) {
        return searchByModel(s);
    }
}
