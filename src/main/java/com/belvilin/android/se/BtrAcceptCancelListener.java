package com.belvilin.android.se;

import cn.pedant.SweetAlert.SweetAlertDialog;

class BtrAcceptCancelListener implements SweetAlertDialog.OnSweetClickListener {

    final ValidateBTRProcessActivity activity;

    BtrAcceptCancelListener(ValidateBTRProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        // Closes the dialog and nothing else; the form is left as it was.
        sweetAlertDialog.dismiss();
    }
}
