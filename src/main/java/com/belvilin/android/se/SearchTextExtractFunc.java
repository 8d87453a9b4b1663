package com.belvilin.android.se;

//Extract text from the search text field and return to next step for search
class SearchTextExtractFunc implements rx.functions.Func1<com.c.a.c.b_2, String> {
    final DefectivePartsActivity defectivePartsActivity;

    SearchTextExtractFunc(DefectivePartsActivity activity) {
        defectivePartsActivity = activity;
    }

    /**
     * Both branches return the text itself, since an empty query is already "".
     * DefectiveSearchFunc then starts no search for it.
     */
    public String extractText(com.c.a.c.b_2 event) {
        String query = event.b().toString();
        if (query.length() > 0) {
            //query is not empty
            return query;
        } else {
            return "";
        }
    }

    @Override
    public String call(com.c.a.c.b_2 event) {
        return extractText(event);
    }
}
