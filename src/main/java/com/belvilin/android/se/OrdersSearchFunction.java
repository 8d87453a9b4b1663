package com.belvilin.android.se;

import android.text.TextUtils;

import rx.android.schedulers.AndroidSchedulers;

class OrdersSearchFunction implements rx.functions.Func1 {
    final MyOrdersActivity activity;

    OrdersSearchFunction(MyOrdersActivity activity) {
        this.activity = activity;
    }

    /**
     * Filters the loaded order rows only for non-empty text. Empty text starts nothing and returns
     * false.
     */
    public Boolean onSearchText(String searchText) {
        if (!TextUtils.isEmpty(searchText)) {
            activity.searchSubscription = rx.Observable.just(activity.items)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new OrdersSearchAction(this, searchText), new OrdersSearchErrorAction(this));
            return true;
        }
        return false;
    }

    @Override
    public Object call(Object o) {
        return onSearchText((String) o);
    }
}
