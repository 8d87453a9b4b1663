// Stand-in for a notification-builder library: the builder of one notification.
package br.com.goncalves.pugnotification.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;

public class Load {
    final Context context;
    final Notification.Builder builder;

    Load(Context context) {
        this.context = context;
        builder = new Notification.Builder(context, Simple.CHANNEL);
    }

    public Load title(String title) {
        builder.setContentTitle(title);
        return this;
    }

    public Load message(String message) {
        builder.setContentText(message);
        return this;
    }

    /** The expanded text. */
    public Load bigTextStyle(String bigText) {
        builder.setStyle(new Notification.BigTextStyle().bigText(bigText));
        return this;
    }

    /** The activity a tap opens. */
    public Load click(Class<?> activity) {
        builder.setContentIntent(PendingIntent.getActivity(context, 0, new Intent(context, activity),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        return this;
    }

    public Load smallIcon(int smallIcon) {
        builder.setSmallIcon(smallIcon);
        return this;
    }

    public Load largeIcon(int largeIcon) {
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), largeIcon));
        return this;
    }

    public Load color(int color) {
        builder.setColor(color);
        return this;
    }

    public Load vibrate(long[] vibration) {
        builder.setVibrate(vibration);
        return this;
    }

    public Load sound(Uri sound) {
        builder.setSound(sound);
        return this;
    }

    public Load autoCancel(boolean autoCancel) {
        builder.setAutoCancel(autoCancel);
        return this;
    }

    /** A plain notification of what is set. */
    public Simple simple() {
        return new Simple(this);
    }
}
