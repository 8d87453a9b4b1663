// Stand-in for the material DatePickerDialog's OnDateSetListener under its short name.
package com.wdullaer.materialdatetimepicker.date;

public interface f extends DatePickerDialog.OnDateSetListener {

    void a(b_2 view, int year, int monthOfYear, int dayOfMonth);

    @Override
    default void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        a(view, year, monthOfYear, dayOfMonth);
    }
}
