// Stand-in for RxBinding's TextViewTextChangeEvent.
package com.c.a.c;

public class b_2 {
    private final CharSequence text;

    b_2(CharSequence text) {
        this.text = text;
    }

    public CharSequence b() {
        return text;
    }
}
