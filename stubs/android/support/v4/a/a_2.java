// Stand-in for the support library's ContextCompat, by its short name.
package android.support.v4.a;

import android.content.Context;
import android.support.v4.content.ContextCompat;

public class a_2 extends ContextCompat {

    /** The colour with this id. */
    public static int c(Context context, int id) {
        return getColor(context, id);
    }
}
