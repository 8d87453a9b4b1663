/*
 * Confirm handler for the warranty-enable success dialog. It closes the dialog and changes nothing
 * else.
 */
package com.belvilin.android.se;

import cn.pedant.SweetAlert.SweetAlertDialog;

class WarrantyEnableDismissListener implements SweetAlertDialog.OnSweetClickListener {
    final WarrantyEnableCallback outer;

    WarrantyEnableDismissListener(WarrantyEnableCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
    }
}
