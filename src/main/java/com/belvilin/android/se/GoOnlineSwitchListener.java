/*
 * Asks the user to confirm going on a call when the switch is turned on. Turning it off does
 * nothing here. Continue hands over to the activity's go-online step, while Cancel switches the
 * toggle off again. The dialog is not cancelable, so the user has to choose one of the two.
 */
package com.belvilin.android.se;

import android.widget.CompoundButton;

import cn.pedant.SweetAlert.SweetAlertDialog;

class GoOnlineSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final ComplaintHandleActivity activity;

    GoOnlineSwitchListener(ComplaintHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            SweetAlertDialog goOnlineDialog = new SweetAlertDialog(activity, SweetAlertDialog.NORMAL_TYPE);
            goOnlineDialog.setTitleText("Go online ?")
                    .setContentText("You are going on a call ?")
                    .setConfirmText("Continue")
                    .setConfirmClickListener(new GoOnlineConfirmListener(this))
                    .setCancelText("Cancel")
                    .setCancelClickListener(new GoOnlineCancelListener(this))
                    .setCancelable(false);
            goOnlineDialog.show();
        }
    }
}
