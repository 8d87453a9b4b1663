/*
 * Rx mapping function that turns a TextViewTextChangeEvent into the field's current text as a
 * String. call casts the raw argument and delegates to extractText, and an empty field yields an
 * empty string.
 */
package com.belvilin.android.se.adapters;

import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;

class TextExtractor implements rx.functions.Func1 {
    final ComplaintMultiItemAdapter adapter;

    TextExtractor(ComplaintMultiItemAdapter adapter) {
        this.adapter = adapter;
    }

    public String extractText(TextViewTextChangeEvent textViewTextOnChangeEvent) {
        String key = textViewTextOnChangeEvent.text().toString();
        return key.length() > 0 ? key : "";
    }

    @Override
    public Object call(Object textViewTextOnChangeEvent) {
        return extractText((TextViewTextChangeEvent) textViewTextOnChangeEvent);
    }

}
