// Stand-in for easygcm's helper: asks the host for a push registration and keeps the id it answers.
package eu.inloop.easygcm;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

public class EasyGcm {
    static final String REGISTRATION = "com.google.android.c2dm.intent.REGISTRATION";
    static final String REGISTRATION_ID = "registration_id";
    static int logLevel = Log.INFO;

    public static void setLoggingLevel(int level) {
        logLevel = level;
    }

    /** Asks the host for a registration id unless one is kept; GcmReceiver takes the answer. */
    public static void init(Context context) {
        if (!isRegistered(context)) {
            context.sendBroadcast(new Intent("com.google.android.c2dm.intent.REGISTER")
                    .setPackage("com.google.android.gms")
                    .putExtra("app", context.getPackageName()));
        }
    }

    public static boolean isRegistered(Context context) {
        return getRegistrationId(context) != null;
    }

    public static String getRegistrationId(Context context) {
        return preferences(context).getString(REGISTRATION_ID, null);
    }

    /** Hands the kept registration id to the application again. */
    public static void resendRegistrationId(Context context) {
        ((GcmListener) context.getApplicationContext()).sendRegistrationIdToBackend(getRegistrationId(context));
    }

    static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("easygcm", Context.MODE_PRIVATE);
    }
}
