package com.belvilin.android.se.adapters;

/**
 * Error action of the non-empty search that discards the Throwable, so a failed search leaves the
 * suggestion list as it was.
 */
class SearchErrorHandler implements rx.functions.Action1 {

    final PartsSearchHandler parent;

    SearchErrorHandler(PartsSearchHandler parent) {
        this.parent = parent;
    }

    public void onError(Throwable th) {
    }

    public void call(Object object) {
        onError((Throwable) object);
    }
}
