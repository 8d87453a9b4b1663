// Stand-in for the support library's AlertDialog.
package android.support.v7.app;

import android.content.Context;
import android.view.View;

public class aa extends android.app.AlertDialog {

    aa(Context context) {
        super(context);
    }

    /** Sets the dialog's content view. */
    public void a(View view) {
        setView(view);
    }
}
