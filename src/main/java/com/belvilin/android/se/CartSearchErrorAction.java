package com.belvilin.android.se;

/**
 * Receives errors from the cart search subscription and takes no action.
 */
class CartSearchErrorAction implements rx.functions.Action1 {
    private final CartSearchFunction parent;

    CartSearchErrorAction(CartSearchFunction parent) {
        this.parent = parent;
    }

    @Override
    public void call(Object throwable) {
        onSearchError((Throwable) throwable);
    }

    void onSearchError(Throwable t) {

    }
}
