// Stand-in for the material DatePickerDialog: a platform DialogFragment showing the platform date picker.
package com.wdullaer.materialdatetimepicker.date;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

public class DatePickerDialog extends DialogFragment {

    /** Told of the date the user sets; monthOfYear counts from 0. */
    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth);
    }

    private OnDateSetListener listener;
    private int year;
    private int month;
    private int day;

    /** A picker opening on the given date; monthOfYear counts from 0. */
    public static DatePickerDialog newInstance(OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.listener = listener;
        dialog.year = year;
        dialog.month = monthOfYear;
        dialog.day = dayOfMonth;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new android.app.DatePickerDialog(getActivity(),
                (picker, y, m, d) -> listener.onDateSet(this, y, m, d), year, month, day);
    }
}
