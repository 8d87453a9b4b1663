/*
 * Confirm action of the fault-code dialog. It closes the dialog and asks the activity to update
 * the complaint to the fault code that was captured when the dialog was built.
 */
package com.belvilin.android.se;

import com.belvilin.android.se.models.FaultCode;

import cn.pedant.SweetAlert.SweetAlertDialog;

class FaultCodeConfirmListener implements SweetAlertDialog.OnSweetClickListener {
    final FaultCodeSpinnerListener parent;
    final FaultCode code;

    FaultCodeConfirmListener(FaultCodeSpinnerListener parent, FaultCode code) {
        this.parent = parent;
        this.code = code;
    }

    @Override
    public void onClick(SweetAlertDialog pDialog) {
        pDialog.dismiss();
        parent.activity.updateFaultCode(code);
    }
}
