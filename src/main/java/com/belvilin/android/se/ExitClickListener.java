/*
 * Cancel handler for the update prompt built by VersionCheckCallback: it dismisses the dialog and
 * finishes the activity.
 */
package com.belvilin.android.se;

import cn.pedant.SweetAlert.SweetAlertDialog;

class ExitClickListener implements SweetAlertDialog.OnSweetClickListener {

    final VersionCheckCallback owner;

    ExitClickListener(VersionCheckCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        owner.activity.finish();
    }
}
