// Stand-in for a notification-builder library: its entry point.
package br.com.goncalves.pugnotification.notification;

import android.content.Context;

public class PugNotification {
    private final Context context;

    private PugNotification(Context context) {
        this.context = context;
    }

    public static PugNotification with(Context context) {
        return new PugNotification(context);
    }

    /** Starts a new notification. */
    public Load load() {
        return new Load(context);
    }
}
