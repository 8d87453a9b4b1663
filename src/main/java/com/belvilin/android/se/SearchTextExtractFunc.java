package com.belvilin.android.se;

import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;

//Extract text from the search text field and return to next step for search
class SearchTextExtractFunc implements rx.functions.Func1<TextViewTextChangeEvent, String> {
    final DefectivePartsActivity defectivePartsActivity;

    SearchTextExtractFunc(DefectivePartsActivity activity) {
        defectivePartsActivity = activity;
    }

    /**
     * Both branches return the text itself, since an empty query is already "".
     * DefectiveSearchFunc then starts no search for it.
     */
    public String extractText(TextViewTextChangeEvent event) {
        String query = event.text().toString();
        if (query.length() > 0) {
            //query is not empty
            return query;
        } else {
            return "";
        }
    }

    @Override
    public String call(TextViewTextChangeEvent event) {
        return extractText(event);
    }
}
