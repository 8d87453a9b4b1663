package com.belvilin.android.se;

import cn.pedant.SweetAlert.SweetAlertDialog;

class BtrRejectCancelListener implements SweetAlertDialog.OnSweetClickListener {

    final ValidateBTRProcessActivity activity;

    BtrRejectCancelListener(ValidateBTRProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        // Only closes the dialog; no activity state changes.
        sweetAlertDialog.dismiss();
    }
}
