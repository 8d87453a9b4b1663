package com.belvilin.android.se;

import cn.pedant.SweetAlert.SweetAlertDialog;

class DismissAlertListener2 implements SweetAlertDialog.OnSweetClickListener {

    final ValidateBTRProcessActivity activity;

    DismissAlertListener2(ValidateBTRProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        // Only closes the dialog; no activity state changes.
        sweetAlertDialog.dismiss();
    }
}
