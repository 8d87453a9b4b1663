/*
 * Confirm-button handler for the dialog shown after call registration succeeds; it only dismisses
 * that dialog.
 */
package com.belvilin.android.se;

import cn.pedant.SweetAlert.SweetAlertDialog;

class CallRegisteredDialogListener implements SweetAlertDialog.OnSweetClickListener {
    final CallRegistrationCallback parent;

    CallRegisteredDialogListener(CallRegistrationCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
    }
}
