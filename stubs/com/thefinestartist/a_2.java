// Stand-in for FinestWebView's Base helper, which keeps the application context for FinestWebView's resources.
package com.thefinestartist;

import android.content.Context;

public class a_2 {

    static Context context;

    /** Keeps the application context of context. */
    public static void a(Context context) {
        a_2.context = context.getApplicationContext();
    }

    /** The kept application context. */
    public static Context b() {
        return context;
    }
}
