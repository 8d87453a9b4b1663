package com.belvilin.android.se;

class OrdersSearchTextMapper implements rx.functions.Func1 {
    private final MyOrdersActivity activity;

    OrdersSearchTextMapper(MyOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call(Object event) {
        return extractSearchText((com.c.a.c.b_2) event);
    }

    /**
     * Converts the text-change event to a String. Empty text yields "", which the search treats as
     * no search.
     */
    String extractSearchText(com.c.a.c.b_2 event) {
        String text = event.b().toString();
        if (text.length() > 0) {
            return text;
        }
        return "";
    }
}
