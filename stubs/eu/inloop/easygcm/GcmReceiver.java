// Stand-in for easygcm's receiver: the host delivers the registration id and push messages here.
package eu.inloop.easygcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class GcmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (b_2.logLevel <= Log.DEBUG) {
            Log.d("easygcm", "received " + intent.getAction());
        }
        d_2 listener = (d_2) context.getApplicationContext();
        if (b_2.REGISTRATION.equals(intent.getAction())) {
            String id = intent.getStringExtra(b_2.REGISTRATION_ID);
            b_2.preferences(context).edit().putString(b_2.REGISTRATION_ID, id).apply();
            listener.a(id);
        } else {
            listener.a(intent.getStringExtra("from"), intent.getExtras());
        }
    }
}
