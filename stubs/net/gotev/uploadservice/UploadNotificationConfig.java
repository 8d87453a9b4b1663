// Stand-in for the upload service's notification settings.
package net.gotev.uploadservice;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * How an upload shows in the notification bar. "[[PROGRESS]]" in the progress message stands for
 * the percentage done.
 */
public class UploadNotificationConfig {
    private int icon;
    private String title;
    private String progressMessage;
    private String errorMessage;
    private String completedMessage;
    private transient Intent clickIntent;
    private boolean autoClearOnSuccess;
    private boolean clearOnAction;
    private boolean ringTone;

    public UploadNotificationConfig setIcon(int icon) {
        this.icon = icon;
        return this;
    }

    public UploadNotificationConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    public UploadNotificationConfig setInProgressMessage(String progressMessage) {
        this.progressMessage = progressMessage;
        return this;
    }

    public UploadNotificationConfig setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    public UploadNotificationConfig setCompletedMessage(String completedMessage) {
        this.completedMessage = completedMessage;
        return this;
    }

    /**
     * The activity a tap on the notification opens.
     */
    public UploadNotificationConfig setClickIntent(Intent clickIntent) {
        this.clickIntent = clickIntent;
        return this;
    }

    /**
     * Whether the notification goes away once the server has taken the upload with a 2xx status.
     */
    public UploadNotificationConfig setAutoClearOnSuccess(boolean autoClearOnSuccess) {
        this.autoClearOnSuccess = autoClearOnSuccess;
        return this;
    }

    /**
     * Whether a tap on the notification dismisses it.
     */
    public UploadNotificationConfig setClearOnAction(boolean clearOnAction) {
        this.clearOnAction = clearOnAction;
        return this;
    }

    /**
     * Whether the notification sounds when the upload ends.
     */
    public UploadNotificationConfig setRingToneEnabled(Boolean ringTone) {
        this.ringTone = ringTone;
        return this;
    }

    /**
     * Shows the upload of info as running when result is null, else as ended with result, a
     * ServerResponse or an Exception.
     */
    void show(Context context, UploadInfo info, Object result) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        int id = info.getUploadId().hashCode();
        boolean success = result instanceof ServerResponse && ((ServerResponse) result).getHttpCode() / 100 == 2;
        if (success && autoClearOnSuccess) {
            manager.cancel(id);
            return;
        }
        manager.createNotificationChannel(new NotificationChannel("upload", "Uploads", NotificationManager.IMPORTANCE_LOW));
        manager.createNotificationChannel(new NotificationChannel("upload_end", "Finished uploads", NotificationManager.IMPORTANCE_DEFAULT));
        Notification.Builder builder = new Notification.Builder(context, result != null && ringTone ? "upload_end" : "upload")
                .setSmallIcon(icon)
                .setContentTitle(title)
                .setAutoCancel(clearOnAction)
                .setOngoing(result == null);
        if (result == null) {
            builder.setContentText(progressMessage.replace("[[PROGRESS]]", info.getProgressPercent() + "%"))
                    .setProgress(100, info.getProgressPercent(), false);
        } else {
            builder.setContentText(success ? completedMessage : errorMessage);
        }
        if (clickIntent != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, 0, clickIntent, PendingIntent.FLAG_IMMUTABLE));
        }
        manager.notify(id, builder.build());
    }
}
