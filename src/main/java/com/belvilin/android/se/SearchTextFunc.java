package com.belvilin.android.se;

class SearchTextFunc implements rx.functions.Func1 {

    final ProductSearchActivity activity;

    SearchTextFunc(ProductSearchActivity activity) {
        this.activity = activity;
    }

    /**
     * The text is returned untrimmed, so a query of only spaces counts as non-empty and is sent to
     * the server.
     */
    public String getQueryText(com.c.a.c.b_2 object) {

        String query = object.b().toString();

        //query string from input field.
        if(query.length() > 0)
            return query;

        return "";
    }

    @Override
    public Object call(Object object) {
        return getQueryText((com.c.a.c.b_2)object);
    }
}
