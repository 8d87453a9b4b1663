package com.belvilin.android.se.adapters;

class SearchQueryMapper implements rx.functions.Func1<com.c.a.c.b_2, String> {

    final ComplaintMultiItemAdapter host;

    SearchQueryMapper(ComplaintMultiItemAdapter owner) {
        host  = owner;
    }

    /**
     * Returns event.b() as a string. Empty input gives "", never null.
     */
    public String toText(com.c.a.c.b_2 event) {
        final String query = event.b().toString();
        if (query.length() > 0) return query;
        return "";

    }

    @Override
    public String call(com.c.a.c.b_2 event) {
        return toText(event);
    }

}
