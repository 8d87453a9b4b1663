// Stand-in for FinestWebView's Base helper, which keeps the application context for FinestWebView's resources.
package com.thefinestartist;

import android.content.Context;

public class Base {

    static Context context;

    /** Keeps the application context of context. */
    public static void initialize(Context context) {
        Base.context = context.getApplicationContext();
    }

    /** The kept application context. */
    public static Context getContext() {
        return context;
    }
}
