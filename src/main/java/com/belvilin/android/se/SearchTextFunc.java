/*
 * Maps a text-change event from the search field to its text as a String for the product search
 * stream.
 */
package com.belvilin.android.se;

import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;

class SearchTextFunc implements rx.functions.Func1 {

    final ProductSearchActivity activity;

    SearchTextFunc(ProductSearchActivity activity) {
        this.activity = activity;
    }

    public String getQueryText(TextViewTextChangeEvent object) {

        String query = object.text().toString();

        //query string from input field.
        if(query.length() > 0)
            return query;

        // An empty field yields "", which ProductSearchFunc turns into an empty suggestion list.
        return "";
    }

    @Override
    public Object call(Object object) {
        return getQueryText((TextViewTextChangeEvent)object);
    }
}
