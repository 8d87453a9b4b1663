// Stand-in for a notification-builder library: posts a built notification.
package br.com.goncalves.pugnotification.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

public class Simple {
    static final String CHANNEL = "default";
    private static int lastId;
    private final Load notification;

    Simple(Load notification) {
        this.notification = notification;
    }

    /** Shows the notification, each under an id of its own. */
    public void build() {
        NotificationManager manager = (NotificationManager) notification.context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
        manager.notify(++lastId, notification.builder.build());
    }
}
