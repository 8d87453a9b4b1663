package com.belvilin.android.se;

/**
 * Receives errors from the order search subscription and takes no action.
 */
class OrdersSearchErrorAction implements rx.functions.Action1 {
    private final OrdersSearchFunction parent;

    OrdersSearchErrorAction(OrdersSearchFunction parent) {
        this.parent = parent;
    }

    @Override
    public void call(Object throwable) {
        onSearchError((Throwable) throwable);
    }

    void onSearchError(Throwable t) {

    }
}
