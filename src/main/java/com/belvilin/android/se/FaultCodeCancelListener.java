/*
 * Cancel action of the fault-code confirmation dialog. It moves the spinner back to the index of
 * the last fault code the activity accepted, then closes the dialog.
 */
package com.belvilin.android.se;

import cn.pedant.SweetAlert.SweetAlertDialog;

class FaultCodeCancelListener implements SweetAlertDialog.OnSweetClickListener {
    final FaultCodeSpinnerListener parent;

    FaultCodeCancelListener(FaultCodeSpinnerListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(SweetAlertDialog pDialog) {
        parent.activity.faultCodeSpinner.setSelectedIndex(parent.activity.selectedFaultCodeIndex);
        pDialog.dismiss();
    }
}
