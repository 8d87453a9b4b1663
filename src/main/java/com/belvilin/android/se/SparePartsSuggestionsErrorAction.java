/*
 * Error handler for server suggestion requests on the spare parts screen. It casts the error to
 * Throwable and ignores it, so the previous suggestions remain.
 */
package com.belvilin.android.se;

import rx.functions.Action1;

class SparePartsSuggestionsErrorAction implements Action1 {

    final SparePartsQueryHandler activity;

    SparePartsSuggestionsErrorAction(SparePartsQueryHandler activity) {
        this.activity = activity;
    }

    void handleSuggestionError(Throwable error) {

    }

    @Override
    public void call(Object error) {
        handleSuggestionError((Throwable)error);
    }
}
