/*
 * Confirm handler for the warranty dialog: it only closes the dialog and leaves the activity's
 * state unchanged.
 */
package com.belvilin.android.se;

import cn.pedant.SweetAlert.SweetAlertDialog;

class WarrantyDismissListener implements SweetAlertDialog.OnSweetClickListener {

    final WarrantyStatusCallback parent;

    WarrantyDismissListener(WarrantyStatusCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
    }
}
