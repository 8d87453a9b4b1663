// Stand-in for RxBinding's TextViewTextChangeEvent.
package com.jakewharton.rxbinding.widget;

public class TextViewTextChangeEvent {
    /**
     * Only the text is kept, while RxBinding's event also gives view(), start(), before() and
     * count().
     */
    private final CharSequence text;

    TextViewTextChangeEvent(CharSequence text) {
        this.text = text;
    }

    public CharSequence text() {
        return text;
    }
}
