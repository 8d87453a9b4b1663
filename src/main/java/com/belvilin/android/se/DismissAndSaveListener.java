/*
 * Sweet alert confirm handler that dismisses its dialog and then calls the activity's
 * finishActivity, so the dialog is closed before that call runs.
 */
package com.belvilin.android.se;

import cn.pedant.SweetAlert.SweetAlertDialog;

class DismissAndSaveListener implements SweetAlertDialog.OnSweetClickListener {
    final ComplaintHandleActivity activity;

    DismissAndSaveListener(ComplaintHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        activity.finishActivity();
    }
}
