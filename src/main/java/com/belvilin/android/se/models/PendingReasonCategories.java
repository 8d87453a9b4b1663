/*
 * Pairs a next visit date with free-text remarks; both fields are independent and null until set.
 */
package com.belvilin.android.se.models;

import org.joda.time.DateTime;

public class PendingReasonCategories {

    /**
     * A Joda-Time DateTime, which carries its own time zone along with the instant.
     */
    private DateTime nextVisitDate;
    private String remarks;

    public DateTime getNextVisitDate() {
        return nextVisitDate;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setNextVisitDate(DateTime nextVisitDate) {
        this.nextVisitDate = nextVisitDate;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
