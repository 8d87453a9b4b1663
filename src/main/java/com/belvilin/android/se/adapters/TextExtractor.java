package com.belvilin.android.se.adapters;

class TextExtractor implements rx.functions.Func1 {
    final ComplaintMultiItemAdapter adapter;

    TextExtractor(ComplaintMultiItemAdapter adapter) {
        this.adapter = adapter;
    }

    public String extractText(com.c.a.c.b_2 textViewTextOnChangeEvent) {
        String key = textViewTextOnChangeEvent.b().toString();
        return key.length() > 0 ? key : "";
    }

    @Override
    public Object call(Object textViewTextOnChangeEvent) {
        return extractText((com.c.a.c.b_2) textViewTextOnChangeEvent);
    }

}
