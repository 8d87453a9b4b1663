/*
 * Error consumer for the local empty-list suggestion stream; ignoreError has an empty body, so any
 * error is dropped.
 */
package com.belvilin.android.se.adapters;

class LocalSuggestErrorAction implements rx.functions.Action1<Throwable> {

    final SparePartSuggestFunc parent;

    LocalSuggestErrorAction(SparePartSuggestFunc host) {
        parent = host;
    }

    public void ignoreError(Throwable error) {

    }

    @Override
    public void call(Throwable throwable) {
        ignoreError(throwable);
    }

}
