package com.belvilin.android.se;

import android.widget.CompoundButton;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Only turning the switch on asks for confirmation; turning it off does nothing here.
 */
class GoOnlineSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final ComplaintHandleActivity activity;

    GoOnlineSwitchListener(ComplaintHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            SweetAlertDialog goOnlineDialog = new SweetAlertDialog(activity, 0);
            // Not cancelable, so the dialog closes only through Continue or Cancel.
            goOnlineDialog.a("Go online ?")
                    .b("You are going on a call ?")
                    .d("Continue")
                    .b(new GoOnlineConfirmListener(this))
                    .c("Cancel")
                    .a(new GoOnlineCancelListener(this))
                    .setCancelable(false);
            goOnlineDialog.show();
        }
    }
}
