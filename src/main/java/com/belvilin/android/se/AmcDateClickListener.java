/*
 * Shows a date picker preset to the year, month and day in the AMC details activity's calendar.
 * The chosen date goes to an ActivationDateListener, which is given this listener.
 */
package com.belvilin.android.se;

import android.view.View;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;

class AmcDateClickListener implements View.OnClickListener {
    final AmcDetailsActivity activity;

    AmcDateClickListener(AmcDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The calendar fields are passed straight through, so the picker uses the same month
        // numbering as Calendar.
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(new ActivationDateListener(this),
                activity.calendar.get(Calendar.YEAR),
                activity.calendar.get(Calendar.MONTH),
                activity.calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show(activity.getFragmentManager(), "Datepickerdialog");
    }
}
