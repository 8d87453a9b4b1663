/*
 * Error handler for the search screen's query stream. It casts the error to Throwable and ignores
 * it.
 */
package com.belvilin.android.se;

import rx.functions.Action1;

class SparePartSearchErrorAction implements Action1<Object> {

    final SparePartSearchActivity activity;

    SparePartSearchErrorAction(SparePartSearchActivity activity) {
        this.activity = activity;
    }

    void handleSearchError(Throwable error) {

    }

    @Override
    public void call(Object error) {
        handleSearchError((Throwable)error);
    }
}
