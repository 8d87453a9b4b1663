package com.belvilin.android.se;

/**
 * Receives errors from the empty-text stock search and takes no action.
 */
class StockEmptySearchErrorAction implements rx.functions.Action1 {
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
