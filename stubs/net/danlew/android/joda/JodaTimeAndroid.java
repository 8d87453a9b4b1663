// Stand-in for JodaTimeAndroid's init: joda-time reads its own zone data here.
package net.danlew.android.joda;

import android.content.Context;

public class JodaTimeAndroid {
    /**
     * Empty in this stub, unlike JodaTimeAndroid, whose init sets Joda-Time up to read its time
     * zone data from the app's resources.
     */
    public static void init(Context context) {
    }
}
