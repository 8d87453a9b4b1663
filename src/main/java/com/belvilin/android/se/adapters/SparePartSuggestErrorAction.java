/*
 * Error consumer for the remote suggestion request; a failure leaves the current suggestions
 * showing and displays no message.
 */
package com.belvilin.android.se.adapters;

class SparePartSuggestErrorAction implements rx.functions.Action1<Throwable> {

    final SparePartSuggestFunc parent;

    SparePartSuggestErrorAction(SparePartSuggestFunc host) {
        parent = host;
    }

    public void onSuggestionsError(Throwable error) {
        // Errors are ignored.
    }

    @Override
    public void call(Throwable throwable) {
        onSuggestionsError(throwable);
    }

}
