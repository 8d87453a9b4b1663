package com.belvilin.android.se;

import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;

class OrdersSearchTextMapper implements rx.functions.Func1 {
    private final MyOrdersActivity activity;

    OrdersSearchTextMapper(MyOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call(Object event) {
        return extractSearchText((TextViewTextChangeEvent) event);
    }

    /**
     * Converts the text-change event to a String. Empty text yields "", which the search treats as
     * no search.
     */
    String extractSearchText(TextViewTextChangeEvent event) {
        String text = event.text().toString();
        if (text.length() > 0) {
            return text;
        }
        return "";
    }
}
