package com.belvilin.android.se;

/**
 * Receives errors from the stock search subscription and takes no action.
 */
class StockSearchErrorAction implements rx.functions.Action1 {
    private final StockSearchFunction parent;

    StockSearchErrorAction(StockSearchFunction parent) {
        this.parent = parent;
    }

    @Override
    public void call(Object throwable) {
        onSearchError((Throwable) throwable);
    }

    void onSearchError(Throwable t) {

    }
}
