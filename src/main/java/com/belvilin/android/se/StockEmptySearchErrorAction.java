package com.belvilin.android.se;

/**
 * Receives errors from the empty-text stock search and takes no action.
 */
class StockEmptySearchErrorAction implements rx.c.b_2 {
    private final StockSearchFunction parent;

    StockEmptySearchErrorAction(StockSearchFunction parent) {
        this.parent = parent;
    }

    @Override
    public void call(Object throwable) {
        onSearchError((Throwable) throwable);
    }

    void onSearchError(Throwable t) {

    }
}
