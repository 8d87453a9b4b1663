package com.belvilin.android.se;

import android.text.TextUtils;

import com.belvilin.android.se.models.EngineerStockDisplay;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;

class StockSearchFunction implements rx.functions.Func1 {
    final MyStockActivity activity;

    StockSearchFunction(MyStockActivity activity) {
        this.activity = activity;
    }

    /**
     * Unlike the cart and order searches, empty text is not ignored. It binds an empty list to
     * clear earlier results, and the method always returns true.
     */
    public Boolean onSearchText(String searchText) {
        if (!TextUtils.isEmpty(searchText)) {
            activity.searchSubscription = rx.Observable.just(activity.items)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new StockSearchAction(this, searchText), new StockSearchErrorAction(this));
        } else {
            activity.searchSubscription = rx.Observable.just(new ArrayList<EngineerStockDisplay>())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new StockEmptySearchAction(this), new StockEmptySearchErrorAction(this));
        }
        return true;
    }

    @Override
    public Object call(Object o) {
        return onSearchText((String) o);
    }
}
