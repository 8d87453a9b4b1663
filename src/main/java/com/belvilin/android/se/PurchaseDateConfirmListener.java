/*
 * Confirm action of the purchase-date dialog. It closes the dialog and sends the purchase
 * calendar's time to the activity as epoch milliseconds in a decimal string. The activity is
 * reached through the two parent listeners.
 */
package com.belvilin.android.se;

import cn.pedant.SweetAlert.SweetAlertDialog;

class PurchaseDateConfirmListener implements SweetAlertDialog.OnSweetClickListener {
    final PurchaseDateSetListener parent;

    PurchaseDateConfirmListener(PurchaseDateSetListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(SweetAlertDialog pDialog) {
        pDialog.dismiss();
        parent.parent.activity.updatePurchaseDate(String.valueOf(parent.parent.activity.purchaseCalendar.getTimeInMillis()));
    }
}
