/*
 * Error handler for the local empty-list stream on the spare parts screen. It casts the error to
 * Throwable and ignores it.
 */
package com.belvilin.android.se;

import rx.functions.Action1;

class SparePartsLocalErrorAction implements Action1 {

    final SparePartsQueryHandler activity;

    SparePartsLocalErrorAction(SparePartsQueryHandler activity) {
        this.activity = activity;
    }

    void handleLocalError(Throwable error) {

    }

    @Override
    public void call(Object error) {
        handleLocalError((Throwable)error);
    }
}
