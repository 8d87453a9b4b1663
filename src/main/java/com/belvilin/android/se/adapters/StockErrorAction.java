/*
 * Error consumer for a PartsSearchHandler's stock list stream; handleError is empty, so errors
 * leave the shown list unchanged.
 */
package com.belvilin.android.se.adapters;

class StockErrorAction implements rx.functions.Action1<Throwable> {

    final PartsSearchHandler owner;
    StockErrorAction(PartsSearchHandler host) {
        owner = host;
    }

    public void handleError(Throwable error) {
        // Errors are ignored.
    }

    @Override
    public void call(Throwable error) {
        handleError(error);
    }



}
