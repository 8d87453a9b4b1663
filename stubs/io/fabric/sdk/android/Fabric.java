// Stand-in for the crash reporting host (Fabric): nothing is reported here.
package io.fabric.sdk.android;

import android.content.Context;

import com.crashlytics.android.Crashlytics;

public class Fabric {
    /**
     * Does nothing in this stub, unlike Fabric, whose with starts the given kits such as
     * Crashlytics.
     */
    public static void with(Context context, Crashlytics kit) {
    }
}
