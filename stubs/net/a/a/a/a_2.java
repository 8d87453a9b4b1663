// Stand-in for JodaTimeAndroid's init: joda-time reads its own zone data here.
package net.a.a.a;

import android.content.Context;

public class a_2 {
    public static void a(Context context) {
    }
}
