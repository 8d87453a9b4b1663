// Stand-in for the crash reporting host (Fabric): nothing is reported here.
package io.a.a.a;

import android.content.Context;

public class f {
    public static void a(Context context, com.b.a.a_2 kit) {
    }
}
