/*
 * Confirm action of the go-online dialog. It asks the activity to go online, then closes the
 * dialog and leaves the call switch on.
 */
package com.belvilin.android.se;

import cn.pedant.SweetAlert.SweetAlertDialog;

class GoOnlineConfirmListener implements SweetAlertDialog.OnSweetClickListener {
    final GoOnlineSwitchListener parent;

    GoOnlineConfirmListener(GoOnlineSwitchListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(SweetAlertDialog pDialog) {
        parent.activity.goOnline();
        pDialog.dismiss();
    }
}
