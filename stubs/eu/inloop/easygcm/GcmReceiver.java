// Stand-in for easygcm's receiver: the host delivers the registration id and push messages here.
package eu.inloop.easygcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class GcmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (EasyGcm.logLevel <= Log.DEBUG) {
            Log.d("easygcm", "received " + intent.getAction());
        }
        GcmListener listener = (GcmListener) context.getApplicationContext();
        if (EasyGcm.REGISTRATION.equals(intent.getAction())) {
            String id = intent.getStringExtra(EasyGcm.REGISTRATION_ID);
            EasyGcm.preferences(context).edit().putString(EasyGcm.REGISTRATION_ID, id).apply();
            listener.sendRegistrationIdToBackend(id);
        } else {
            listener.onMessage(intent.getStringExtra("from"), intent.getExtras());
        }
    }
}
