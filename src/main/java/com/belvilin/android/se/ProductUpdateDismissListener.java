/*
 * Confirm handler for the product-update success dialog. It closes the dialog and makes no other
 * change.
 */
package com.belvilin.android.se;

import cn.pedant.SweetAlert.SweetAlertDialog;

class ProductUpdateDismissListener implements SweetAlertDialog.OnSweetClickListener {
    final ProductUpdateCallback outer;

    ProductUpdateDismissListener(ProductUpdateCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
    }
}
