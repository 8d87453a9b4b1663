package com.belvilin.android.se;

import cn.pedant.SweetAlert.SweetAlertDialog;

class ProceedAfterDismissListener implements SweetAlertDialog.OnSweetClickListener {

    final ValidateBTRProcessActivity activity;

    ProceedAfterDismissListener(ValidateBTRProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        // Uses the activity's preProcess as it is at click time, not when the listener was
        // built.
        activity.acceptProcess(activity.preProcess);
    }
}
