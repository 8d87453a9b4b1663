package com.belvilin.android.se;

import cn.pedant.SweetAlert.SweetAlertDialog;

class DismissOnlyListener2 implements SweetAlertDialog.OnSweetClickListener {

    final ValidateBTRProcessActivity activity;

    DismissOnlyListener2(ValidateBTRProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        // Closes the dialog and nothing else; the form is left as it was.
        sweetAlertDialog.dismiss();
    }
}
