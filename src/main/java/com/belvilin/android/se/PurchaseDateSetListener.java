/*
 * Takes the date picked for the purchase date, stores it, and asks the user to confirm the update.
 */
package com.belvilin.android.se;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import cn.pedant.SweetAlert.SweetAlertDialog;

class PurchaseDateSetListener implements DatePickerDialog.OnDateSetListener {
    final PurchaseDateClickListener parent;

    PurchaseDateSetListener(PurchaseDateClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The calendar changes before the dialog is shown, so it holds the picked date whether the
        // user confirms or cancels. Calendar.set with year, month and day leaves the time-of-day
        // fields as they were.
        parent.activity.purchaseCalendar.set(year, monthOfYear, dayOfMonth);
        SweetAlertDialog confirmDateDialog = new SweetAlertDialog(parent.activity, 3);
        confirmDateDialog.setTitleText("Update Date of Purchase ?")
                .setContentText("Are you sure want to update Date of purchase ?")
                .setConfirmText("Yes")
                .setConfirmClickListener(new PurchaseDateConfirmListener(this))
                .setCancelText("Cancel")
                .setCancelClickListener(new PurchaseDateCancelListener(this))
                .setCancelable(false);
        confirmDateDialog.show();
    }
}
