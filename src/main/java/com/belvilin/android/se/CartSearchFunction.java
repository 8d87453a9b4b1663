package com.belvilin.android.se;

import android.text.TextUtils;

import rx.android.schedulers.AndroidSchedulers;

class CartSearchFunction implements rx.functions.Func1 {
    final MyCartActivity activity;

    CartSearchFunction(MyCartActivity activity) {
        this.activity = activity;
    }

    /**
     * Filters the cart items only for non-empty text. Empty text starts nothing and returns false.
     */
    public Boolean onSearchText(String searchText) {
        if (!TextUtils.isEmpty(searchText)) {
            activity.searchSubscription = rx.Observable.just(activity.cartItems)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CartSearchAction(this, searchText), new CartSearchErrorAction(this));
            return true;
        }
        return false;
    }

    @Override
    public Object call(Object o) {
        return onSearchText((String) o);
    }
}
