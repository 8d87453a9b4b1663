// Stand-in for Play Services' GooglePlayServicesUtil.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;

public class GooglePlayServicesUtil {
    /** Shows the error code in a dialog whose cancel goes to cancelListener. */
    public static boolean showErrorDialogFragment(int errorCode, Activity activity, Fragment fragment, int requestCode,
                                                  DialogInterface.OnCancelListener cancelListener) {
        new AlertDialog.Builder(activity)
                .setMessage("Google Play services error " + errorCode)
                .setOnCancelListener(cancelListener)
                .show();
        // Always true here, while Play Services returns false when it shows no dialog.
        return true;
    }
}
