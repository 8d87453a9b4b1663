// Stand-in for a notification-builder library: posts a built notification.
package a.a.a.a.a;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

public class e_2 {
    static final String CHANNEL = "default";
    private static int lastId;
    private final d_2 notification;

    e_2(d_2 notification) {
        this.notification = notification;
    }

    /** Shows the notification, each under an id of its own. */
    public void a() {
        NotificationManager manager = (NotificationManager) notification.context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
        manager.notify(++lastId, notification.builder.build());
    }
}
