package com.belvilin.android.se;

import rx.functions.Func1;

class SparePartsQueryTextFunc implements Func1<com.c.a.c.b_2, String> {

    final SparePartsActivity activity;

    SparePartsQueryTextFunc(SparePartsActivity activity) {
        this.activity = activity;
    }

    @Override
    public String call(com.c.a.c.b_2 event) {
        // Maps the event's text to a string. Empty text yields an empty string.
        String query = event.b().toString();
        if (query.length() > 0) {
            return query;
        } else {
            return "";
        }
    }
}
