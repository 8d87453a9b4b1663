/*
 * Maps a text change event to its current text as a String. Both branches yield that text, so
 * empty input becomes "".
 */
package com.belvilin.android.se;

import rx.functions.Func1;

import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;

class SparePartsQueryTextFunc implements Func1<TextViewTextChangeEvent, String> {

    final SparePartsActivity activity;

    SparePartsQueryTextFunc(SparePartsActivity activity) {
        this.activity = activity;
    }

    @Override
    public String call(TextViewTextChangeEvent event) {
        String query = event.text().toString();
        if (query.length() > 0) {
            return query;
        } else {
            return "";
        }
    }
}
