/*
 * Builds English date strings with month names from epoch milliseconds, using the device's default
 * time zone through Calendar.getInstance.
 */
package com.belvilin.android.se.util;

import java.util.Calendar;

public class DateFormatUtils {

    private static String getMonthName(int month){
        String[] monthNames = {"January", "February", "March", "April",
                "May", "June", "July", "August", "September", "October", "November",
                "December"};
        // Calendar.MONTH is zero-based, so index 0 gives January; only 0 to 11 are valid indexes.
        return monthNames[month];
    }

    public static String formatDateTime(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // The hour is not padded but the minute is padded to two digits, so 9 hours and 7 minutes
        // prints as "9:07 Hrs.".
        return getMonthName(calendar.get(Calendar.MONTH)) + " "
                + calendar.get(Calendar.DAY_OF_MONTH) + ", "
                + calendar.get(Calendar.YEAR) + " "
                + calendar.get(Calendar.HOUR_OF_DAY) + ":"
                + String.format("%02d", calendar.get(Calendar.MINUTE)) + " Hrs.";
    }

    public static String formatDate(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return getMonthName(calendar.get(Calendar.MONTH)) + " "
                + calendar.get(Calendar.DAY_OF_MONTH) + ", "
                + calendar.get(Calendar.YEAR);
    }
}
