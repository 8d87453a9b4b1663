/*
 * OK handler for the closure success dialog; it dismisses the dialog, then finishes the activity
 * held by the ComplaintClosureCallback that created it.
 */
package com.belvilin.android.se;

import cn.pedant.SweetAlert.SweetAlertDialog;

class ComplaintClosureDialogListener implements SweetAlertDialog.OnSweetClickListener {
    final ComplaintClosureCallback closureCallback;

    ComplaintClosureDialogListener(ComplaintClosureCallback closureCallback) {
        this.closureCallback = closureCallback;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        closureCallback.activity.finish();
    }
}
