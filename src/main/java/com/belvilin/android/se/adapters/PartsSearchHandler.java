/*
 * Filter step of the usable-parts search chain, running one local search per debounced query. A
 * non-empty query maps the adapter's engineerStocks through StockSearchFilter and gives the result
 * to SearchResultsHandler. An empty query sends an empty list to StockListAction. call always
 * returns true, so each query passes, and the search runs through its own inner subscription.
 */
package com.belvilin.android.se.adapters;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.belvilin.android.se.models.EngineerStockDisplay;
import com.recyclerview.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;

class PartsSearchHandler implements rx.functions.Func1 {
    final ComplaintMultiItemAdapter adapter;
    /**
     * The search row's suggestion list, where SearchResultsHandler sets the results.
     */
    final RecyclerView recycler;
    /**
     * The search row's holder, which StockSelectionHandler uses to clear the query and read the
     * row's position.
     */
    final BaseViewHolder helper;

    PartsSearchHandler(ComplaintMultiItemAdapter adapter, RecyclerView recycler, BaseViewHolder baseViewHolder) {
        this.adapter = adapter;
        this.recycler = recycler;
        this.helper = baseViewHolder;
    }

    @Override
    public Object call(Object o) {
        String query = (String) o;
        rx.Observable observable;
        rx.functions.Action1<ArrayList<EngineerStockDisplay>> onSuccess;
        rx.functions.Action1<Throwable> onError;
        // TextUtils.isEmpty is true for both null and "", so either one takes the empty-list
        // branch.
        if (!TextUtils.isEmpty(query)) {
            observable = rx.Observable.just(adapter.engineerStocks)
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new StockSearchFilter(this, query));
            onSuccess = new SearchResultsHandler(this);
            onError = new SearchErrorHandler(this);
        } else {
            observable = rx.Observable.just((Object) new ArrayList()).observeOn(AndroidSchedulers.mainThread());
            onSuccess = new StockListAction(this);
            onError = new StockErrorAction(this);
        }
        // The results arrive on the main thread after observeOn posts them. The inner subscription
        // is not kept.
        observable.subscribe(onSuccess, onError);
        // Returning true lets every query pass the filter. The actual search is the side effect
        // above.
        return true;
    }
}
