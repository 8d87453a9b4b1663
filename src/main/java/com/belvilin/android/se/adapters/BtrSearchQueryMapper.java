/*
 * RxJava Func1 that maps an RxBinding text-change event to its current text, so a stream of edits
 * becomes a stream of query strings.
 */
package com.belvilin.android.se.adapters;

import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;

class BtrSearchQueryMapper implements rx.functions.Func1<TextViewTextChangeEvent, String> {

    final ComplaintMultiItemAdapter host;

    BtrSearchQueryMapper(ComplaintMultiItemAdapter owner) {
        host  = owner;
    }

    /**
     * Returns event.text() as a string. Empty input gives "", never null.
     */
    public String toText(TextViewTextChangeEvent event) {
        final String query = event.text().toString();
        if (query.length() > 0) return query;
        return "";

    }

    @Override
    public String call(TextViewTextChangeEvent event) {
        // Gives the same result as toText, which holds the mapping.
        return toText(event);
    }

}
