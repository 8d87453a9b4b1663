// Stand-in for the support library's WakefulBroadcastReceiver.
package android.support.v4.content;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.util.SparseArray;

/**
 * Starts a service under a partial wake lock that the service releases when its work is done.
 */
public abstract class WakefulBroadcastReceiver extends BroadcastReceiver {

    private static final String EXTRA_ID = "android.support.content.wakelockid";
    private static final SparseArray<PowerManager.WakeLock> wakeLocks = new SparseArray<>();
    private static int nextId = 1;

    /** Starts the service of intent and holds a wake lock for it, for a minute at most. */
    public static ComponentName startWakefulService(Context context, Intent intent) {
        synchronized (wakeLocks) {
            // Unlike the library, which sets the counter back to 1 once it passes the largest int,
            // this counter goes on into negative ids.
            int id = nextId++;
            intent.putExtra(EXTRA_ID, id);
            ComponentName service = context.startService(intent);
            if (service != null) {
                PowerManager.WakeLock wakeLock = ((PowerManager) context.getSystemService(Context.POWER_SERVICE))
                        .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "wake:" + service.flattenToShortString());
                wakeLock.setReferenceCounted(false);
                wakeLock.acquire(60 * 1000);
                wakeLocks.put(id, wakeLock);
            }
            return service;
        }
    }

    /** Releases the wake lock taken for intent; false when it came without one. */
    public static boolean completeWakefulIntent(Intent intent) {
        int id = intent.getIntExtra(EXTRA_ID, 0);
        if (id == 0) {
            return false;
        }
        synchronized (wakeLocks) {
            PowerManager.WakeLock wakeLock = wakeLocks.get(id);
            if (wakeLock != null) {
                wakeLock.release();
                wakeLocks.remove(id);
            }
            return true;
        }
    }
}
