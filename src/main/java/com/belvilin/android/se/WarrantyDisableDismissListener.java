/*
 * Confirm handler for the warranty-disable success dialog. It closes the dialog and makes no other
 * change.
 */
package com.belvilin.android.se;

import cn.pedant.SweetAlert.SweetAlertDialog;

class WarrantyDisableDismissListener implements SweetAlertDialog.OnSweetClickListener {
    final WarrantyDisableCallback outer;

    WarrantyDisableDismissListener(WarrantyDisableCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
    }
}
