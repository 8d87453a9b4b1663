package com.belvilin.android.se;

import rx.functions.Func1;

class SparePartQueryTextFunc implements Func1<com.c.a.c.b_2, String> {

    final SparePartSearchActivity activity;

    SparePartQueryTextFunc(SparePartSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public String call(com.c.a.c.b_2 event) {
        // Turns the event's text into a string. Empty text maps to an empty string.
        String query = event.b().toString();
        if (query.length() > 0) {
            return query;
        } else {
            return "";
        }
    }
}
