// Stand-in for FinestWebView's utilities init: nothing to set up here.
package com.thefinestartist;

import android.content.Context;

public class a_2 {
    public static void a(Context context) {
    }
}
