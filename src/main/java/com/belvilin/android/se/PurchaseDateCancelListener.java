/*
 * Cancel action of the purchase-date confirmation dialog. It only closes the dialog, so the picked
 * date already written into the activity's purchase calendar stays there.
 */
package com.belvilin.android.se;

import cn.pedant.SweetAlert.SweetAlertDialog;

class PurchaseDateCancelListener implements SweetAlertDialog.OnSweetClickListener {
    final PurchaseDateSetListener parent;

    PurchaseDateCancelListener(PurchaseDateSetListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(SweetAlertDialog pDialog) {
        pDialog.dismiss();
    }
}
