/*
 * Turns a push message bundle into a system notification. logNotificationData logs the bundle and
 * passes it to handleNotification. handleNotification chooses the text from the bundle's "type"
 * value and calls showNotification. A complaint message also posts a NewComplaint event on the
 * default EventBus so subscribers can react.
 */
package com.belvilin.android.se.util;

import android.content.Context;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.belvilin.android.se.LoginActivity;
import com.belvilin.android.se.R;
import com.belvilin.android.se.models.NewComplaint;
import com.belvilin.android.se.models.SukamNotification.NOTIFICATION_TYPE;

import br.com.goncalves.pugnotification.notification.PugNotification;

public class NotificationHelper {

    public static void handleNotification(Context context, Bundle data){
        String type_key = "type";
        // valueOf runs outside the try block, so a missing or unknown type string throws to the
        // caller.
        NOTIFICATION_TYPE type = NOTIFICATION_TYPE.valueOf(data.getString(type_key));

        try{
            switch (type) {
                case NOTIFICATION_COMPLAINT:
                    String title = "New customer call";
                    String message = "You have a new customer call.";
                    showNotification(context, title, message);
                    // Posted after the notification is shown, with an empty string and true as its
                    // arguments.
                    NewComplaint complaint = new NewComplaint("", true);
                    org.greenrobot.eventbus.EventBus.getDefault().post(complaint);
                    break;
                case NOTIFICATION_DEFAULT:
                    // The title and message come straight from the bundle and are null if those
                    // keys are absent.
                    String title2 = data.getString("title");
                    String message2 = data.getString("message");
                    showNotification(context, title2, message2);
                default:
                    break;
            }
        } catch (NullPointerException e) {
            // do nothing.
        }
    }

    public static void logNotificationData(Context context, String from, Bundle data){
        Log.v("", "### message from: " + from);
        Log.v("", "### data: " + data);
        for (String key : data.keySet()) {
            // Prints each key and its value to standard output with no separator between them.
            System.out.println(key + data.get(key));
        }
        handleNotification(context, data);
    }

    public static void showNotification(Context context, String title, String message){
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Tapping opens LoginActivity and removes the notification. The vibrate pattern waits 1000
        // ms and then vibrates for 1000 ms, and the sound is the default notification sound.
        PugNotification.with(context)
                .load()
                .title(title)
                .message(message)
                .bigTextStyle(message)
                .click(LoginActivity.class)
                .smallIcon(R.drawable.sukam_logo_main)
                .largeIcon(R.drawable.sukam_logo_main)
                .color(Color.WHITE)
                .vibrate(new long[]{1000, 1000})
                .sound(defaultSoundUri)
                .autoCancel(true)
                .simple()
                .build();
    }
}
