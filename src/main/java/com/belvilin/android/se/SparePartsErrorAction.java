/*
 * Error handler for the spare parts screen's query stream. It casts the error to Throwable and
 * ignores it.
 */
package com.belvilin.android.se;

import rx.functions.Action1;

class SparePartsErrorAction implements Action1<Object> {

    final SparePartsActivity activity;

    SparePartsErrorAction(SparePartsActivity activity) {
        this.activity = activity;
    }

    void handleSearchError(Throwable error) {

    }

    @Override
    public void call(Object error) {
        handleSearchError((Throwable)error);
    }
}
