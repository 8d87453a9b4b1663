package com.belvilin.android.se;

import android.text.TextUtils;

class CartSearchFunction implements rx.c.f {
    final MyCartActivity activity;

    CartSearchFunction(MyCartActivity activity) {
        this.activity = activity;
    }

    /**
     * Filters the cart items only for non-empty text. Empty text starts nothing and returns false.
     */
    public Boolean onSearchText(String searchText) {
        if (!TextUtils.isEmpty(searchText)) {
            activity.searchSubscription = rx.o.a(activity.cartItems)
                    .a(rx.a.b.a_2.a())
                    .a(new CartSearchAction(this, searchText), new CartSearchErrorAction(this));
            return true;
        }
        return false;
    }

    @Override
    public Object call(Object o) {
        return onSearchText((String) o);
    }
}
