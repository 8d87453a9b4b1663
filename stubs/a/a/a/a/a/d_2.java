// Stand-in for a notification-builder library: the builder of one notification.
package a.a.a.a.a;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;

public class d_2 {
    final Context context;
    final Notification.Builder builder;

    d_2(Context context) {
        this.context = context;
        builder = new Notification.Builder(context, e_2.CHANNEL);
    }

    public d_2 a(String title) {
        builder.setContentTitle(title);
        return this;
    }

    public d_2 b(String message) {
        builder.setContentText(message);
        return this;
    }

    /** The expanded text. */
    public d_2 c(String bigText) {
        builder.setStyle(new Notification.BigTextStyle().bigText(bigText));
        return this;
    }

    /** The activity a tap opens. */
    public d_2 a(Class<?> activity) {
        builder.setContentIntent(PendingIntent.getActivity(context, 0, new Intent(context, activity),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        return this;
    }

    public d_2 a(int smallIcon) {
        builder.setSmallIcon(smallIcon);
        return this;
    }

    public d_2 b(int largeIcon) {
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), largeIcon));
        return this;
    }

    public d_2 c(int color) {
        builder.setColor(color);
        return this;
    }

    public d_2 a(long[] vibration) {
        builder.setVibrate(vibration);
        return this;
    }

    public d_2 a(Uri sound) {
        builder.setSound(sound);
        return this;
    }

    public d_2 a(boolean autoCancel) {
        builder.setAutoCancel(autoCancel);
        return this;
    }

    /** A plain notification of what is set. */
    public e_2 a() {
        return new e_2(this);
    }
}
