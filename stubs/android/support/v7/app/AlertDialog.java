// Stand-in for the support library's AlertDialog and its Builder.
package android.support.v7.app;

import android.content.Context;

public class AlertDialog extends android.app.AlertDialog {

    AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** Makes the dialog. */
        public AlertDialog create() {
            // This Builder sets nothing, so create gives a bare dialog.
            return new AlertDialog(context);
        }
    }
}
