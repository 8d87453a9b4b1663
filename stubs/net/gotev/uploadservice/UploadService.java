// Stand-in for the upload service.
package net.gotev.uploadservice;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Declared in the manifest; the uploads themselves run on their own threads. NAMESPACE is the namespace of
 * the status broadcasts.
 */
public class UploadService extends Service {
    public static String NAMESPACE;

    static String broadcastAction() {
        return NAMESPACE + ".uploadservice.broadcast.status";
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
