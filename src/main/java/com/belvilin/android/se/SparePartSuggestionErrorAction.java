/*
 * Error handler for server suggestion requests on the search screen. It casts the error to
 * Throwable and ignores it, so the previous suggestions remain.
 */
package com.belvilin.android.se;

import rx.functions.Action1;

class SparePartSuggestionErrorAction implements Action1 {

    final SparePartQueryHandler parent;

    SparePartSuggestionErrorAction(SparePartQueryHandler parent) {
        this.parent = parent;
    }

    void handleSuggestionError(Throwable error) {

    }

    @Override
    public void call(Object error) {
        handleSuggestionError((Throwable)error);
    }
}
