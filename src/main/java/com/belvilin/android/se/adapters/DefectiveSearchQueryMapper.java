/*
 * Maps each text-change event from an RxBinding stream to its query string, so it can serve as an
 * Rx map step; call only hands the event on to toQueryText.
 */
package com.belvilin.android.se.adapters;

import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;

class DefectiveSearchQueryMapper implements rx.functions.Func1<TextViewTextChangeEvent, String> {

    final ComplaintMultiItemAdapter host;

    DefectiveSearchQueryMapper(ComplaintMultiItemAdapter owner) {
        host  = owner;
    }

    /**
     * Returns event.text() as a string. Empty input gives "", never null.
     */
    public String toQueryText(TextViewTextChangeEvent event) {
        final String query = event.text().toString();
        // Both branches return the event's text, because a query that fails this check is already
        // "", so the check only spells out the empty case.
        if (query.length() > 0) return query;
        return "";
    }

    @Override
    public String call(TextViewTextChangeEvent event) {
        return toQueryText(event);
    }

}
