/*
 * Only dismisses the SweetAlert dialog that was clicked. The stored activity is never used in
 * onClick.
 */
package com.belvilin.android.se;

import cn.pedant.SweetAlert.SweetAlertDialog;

class DismissAlertListener implements SweetAlertDialog.OnSweetClickListener {

    final SEActivity activity;

    DismissAlertListener(SEActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        dialog.dismiss();
    }
}
