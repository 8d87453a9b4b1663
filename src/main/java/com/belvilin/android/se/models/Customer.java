/*
 * Groups one end user with that user's complaints and a distance kept as text. The setters store
 * the given references, so later changes to a passed list show through getComplaints.
 */
package com.belvilin.android.se.models;

import java.util.ArrayList;

public class Customer {

    private ArrayList<Complaint> complaints;
    private EndUser endUser;
    /**
     * Held as a String, so no numeric unit or parsing is applied here.
     */
    private String currentDistance;

    public ArrayList<Complaint> getComplaints() {
        return complaints;
    }

    public String getCurrentDistance() {
        return currentDistance;
    }

    public EndUser getEndUser() {
        return endUser;
    }

    public void setComplaints(ArrayList<Complaint> complaints) {
        this.complaints = complaints;
    }

    public void setCurrentDistance(String currentDistance) {
        this.currentDistance = currentDistance;
    }

    public void setEndUser(EndUser endUser) {
        this.endUser = endUser;
    }
}
