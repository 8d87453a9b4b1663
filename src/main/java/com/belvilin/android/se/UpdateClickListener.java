/*
 * Confirm handler for the update prompt in VersionCheckCallback: it dismisses the dialog and calls
 * the activity's openPlayStore.
 */
package com.belvilin.android.se;

import cn.pedant.SweetAlert.SweetAlertDialog;

class UpdateClickListener implements SweetAlertDialog.OnSweetClickListener {

    final VersionCheckCallback owner;

    UpdateClickListener(VersionCheckCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        owner.activity.openPlayStore();
    }
}
