// Stand-in for the upload service's logger.
package net.gotev.uploadservice;

import android.util.Log;

public class Logger {

    public enum LogLevel {
        /**
         * Only DEBUG exists in this stub, while the library's LogLevel also has INFO, ERROR and
         * OFF.
         */
        DEBUG
    }

    private static LogLevel level;

    public static void setLogLevel(LogLevel logLevel) {
        level = logLevel;
    }

    static void debug(String message) {
        if (level == LogLevel.DEBUG) {
            Log.d("UploadService", message);
        }
    }
}
