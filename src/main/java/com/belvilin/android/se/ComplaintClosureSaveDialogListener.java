/*
 * OK handler for the save success dialog; it dismisses the dialog and then finishes the activity
 * held by the ComplaintClosureSaveCallback that created it.
 */
package com.belvilin.android.se;

import cn.pedant.SweetAlert.SweetAlertDialog;

class ComplaintClosureSaveDialogListener implements SweetAlertDialog.OnSweetClickListener {
    final ComplaintClosureSaveCallback saveCallback;


    ComplaintClosureSaveDialogListener(ComplaintClosureSaveCallback saveCallback) {
        this.saveCallback = saveCallback;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        saveCallback.activity.finish();
    }
}
