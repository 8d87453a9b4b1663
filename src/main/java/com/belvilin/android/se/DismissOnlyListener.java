/*
 * Sweet alert confirm handler that only dismisses its dialog, leaving the activity and the
 * complaint unchanged.
 */
package com.belvilin.android.se;

import cn.pedant.SweetAlert.SweetAlertDialog;

class DismissOnlyListener implements SweetAlertDialog.OnSweetClickListener {
    final ComplaintHandleActivity activity;

    DismissOnlyListener(ComplaintHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
    }
}
