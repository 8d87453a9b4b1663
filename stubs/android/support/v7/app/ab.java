// Stand-in for the support library's AlertDialog.Builder.
package android.support.v7.app;

import android.content.Context;

public class ab {

    final Context context;

    public ab(Context context) {
        this.context = context;
    }

    /** Makes the dialog. */
    public aa b() {
        return new aa(context);
    }
}
