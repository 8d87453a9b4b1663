/*
 * Shows a date picker preset to the activity's purchase calendar. The chosen date goes to a
 * PurchaseDateSetListener, which writes it back into that calendar and asks for confirmation
 * before the purchase date is updated.
 */
package com.belvilin.android.se;

import android.view.View;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;

class PurchaseDateClickListener implements View.OnClickListener {
    final ComplaintHandleActivity activity;

    PurchaseDateClickListener(ComplaintHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(new PurchaseDateSetListener(this),
                activity.purchaseCalendar.get(Calendar.YEAR),
                activity.purchaseCalendar.get(Calendar.MONTH),
                activity.purchaseCalendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show(activity.getFragmentManager(), "Datepickerdialog");
    }
}
