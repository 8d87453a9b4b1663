// Stand-in for the upload service's logger.
package net.gotev.uploadservice;

import android.util.Log;

public class h {
    private static j level;

    public static void a(j logLevel) {
        level = logLevel;
    }

    static void debug(String message) {
        if (level == j.DEBUG) {
            Log.d("UploadService", message);
        }
    }
}
