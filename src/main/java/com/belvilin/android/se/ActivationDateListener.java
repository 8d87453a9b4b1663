/*
 * Copies the date chosen in the date picker into the shared calendar of the activity reached
 * through the AMC date click listener. It then shows that date in the activation date label and
 * stores its millisecond value on the amc as the activation date.
 */
package com.belvilin.android.se;

import com.belvilin.android.se.util.DateFormatUtils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

class ActivationDateListener implements DatePickerDialog.OnDateSetListener {
    final AmcDateClickListener parent;

    ActivationDateListener(AmcDateClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int month, int dayOfMonth) {
        // Only year, month and day are set, so any time-of-day fields already in the calendar
        // carry over into the stored milliseconds.
        parent.activity.calendar.set(year, month, dayOfMonth);
        try {
            parent.activity.amcActivationDate.setText("Activation Date: " + DateFormatUtils.formatDate(parent.activity.calendar.getTimeInMillis()));
            parent.activity.amc.setActivatedDate(parent.activity.calendar.getTimeInMillis());
        } catch (NumberFormatException e) {

        }
    }
}
