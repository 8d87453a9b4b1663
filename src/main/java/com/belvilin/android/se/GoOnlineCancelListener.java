/*
 * Cancel action of the go-online dialog. It switches the call toggle back off and closes the
 * dialog, undoing the toggle that opened it.
 */
package com.belvilin.android.se;

import cn.pedant.SweetAlert.SweetAlertDialog;

class GoOnlineCancelListener implements SweetAlertDialog.OnSweetClickListener {
    final GoOnlineSwitchListener parent;

    GoOnlineCancelListener(GoOnlineSwitchListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(SweetAlertDialog pDialog) {
        parent.activity.callToggle.setChecked(false);
        pDialog.dismiss();
    }
}
