package com.belvilin.android.se.adapters;

/**
 * Error sink for the server spare-part search. A failed search leaves the current list showing.
 */
class SparePartSearchErrorAction implements rx.functions.Action1<Throwable> {

    final SparePartSearchFunc parent;

    SparePartSearchErrorAction(SparePartSearchFunc host) {
        parent = host;
    }

    @Override
    public void call(Throwable throwable) {
        // Errors are ignored.
    }

}
