/*
 * Sweet alert confirm handler that only dismisses its dialog, leaving the activity and the
 * complaint unchanged.
 */
package com.belvilin.android.se;

import cn.pedant.SweetAlert.SweetAlertDialog;

class DismissDialogListener implements SweetAlertDialog.OnSweetClickListener {
    final ComplaintHandleActivity activity;

    DismissDialogListener(ComplaintHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
    }
}
