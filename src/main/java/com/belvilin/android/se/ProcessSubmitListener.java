package com.belvilin.android.se;

import cn.pedant.SweetAlert.SweetAlertDialog;

class ProcessSubmitListener implements SweetAlertDialog.OnSweetClickListener {

    final ValidateBTRProcessActivity activity;

    ProcessSubmitListener(ValidateBTRProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        // Submits the activity's preProcess as it is at click time, after closing the dialog.
        activity.rejectProcess(activity.preProcess);
    }
}
