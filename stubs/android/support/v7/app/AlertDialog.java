// Stand-in for the support library's AlertDialog, by its full name.
package android.support.v7.app;

import android.content.Context;

public class AlertDialog extends aa {

    AlertDialog(Context context) {
        super(context);
    }

    public static class Builder extends ab {

        public Builder(Context context) {
            super(context);
        }

        @Override
        public AlertDialog b() {
            return new AlertDialog(context);
        }
    }
}
