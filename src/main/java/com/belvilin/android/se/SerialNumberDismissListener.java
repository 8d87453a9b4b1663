/*
 * Confirm handler for the serial-number success dialog. It closes the dialog and changes nothing
 * else.
 */
package com.belvilin.android.se;

import cn.pedant.SweetAlert.SweetAlertDialog;

class SerialNumberDismissListener implements SweetAlertDialog.OnSweetClickListener {
    final SerialNumberUpdateCallback outer;

    SerialNumberDismissListener(SerialNumberUpdateCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
    }
}
