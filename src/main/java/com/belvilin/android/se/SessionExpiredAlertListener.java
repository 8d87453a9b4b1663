/*
 * Dismisses the session-expired alert and then logs the user out through the activity. Because the
 * dismissal comes first, no dialog is left showing during logout.
 */
package com.belvilin.android.se;

import cn.pedant.SweetAlert.SweetAlertDialog;

class SessionExpiredAlertListener implements SweetAlertDialog.OnSweetClickListener {

    final SEActivity activity;

    SessionExpiredAlertListener(SEActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        dialog.dismiss();
        activity.logout();
    }
}
