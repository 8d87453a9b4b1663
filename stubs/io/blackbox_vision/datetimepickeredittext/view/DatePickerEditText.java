// Stand-in for DatePickerEditText: a tap opens the platform date picker and the picked date fills the field.
package io.blackbox_vision.datetimepickeredittext.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.widget.EditText;

import java.util.Calendar;
import java.util.Date;

public class DatePickerEditText extends EditText {

    private Date date;

    public DatePickerEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(false);
        setOnClickListener(v -> {
            Calendar calendar = Calendar.getInstance();
            if (date != null) {
                calendar.setTime(date);
            }
            new DatePickerDialog(getContext(), (picker, year, month, day) -> {
                calendar.set(year, month, day);
                date = calendar.getTime();
                setText(DateFormat.getDateFormat(getContext()).format(date));
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        });
    }

    /** The picked date, null until one is picked. */
    public Date getDate() {
        return date;
    }
}
