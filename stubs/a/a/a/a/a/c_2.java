// Stand-in for a notification-builder library: its entry point.
package a.a.a.a.a;

import android.content.Context;

public class c_2 {
    private final Context context;

    private c_2(Context context) {
        this.context = context;
    }

    public static c_2 a(Context context) {
        return new c_2(context);
    }

    /** Starts a new notification. */
    public d_2 a() {
        return new d_2(context);
    }
}
