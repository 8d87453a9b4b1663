/*
 * Groups ComplaintData entries under one EndUser. The list is kept by reference, so edits made
 * through getComplaints change it, and it is null until set.
 */
package com.belvilin.android.se.models;

import java.util.ArrayList;

public class ComplaintGroup
{
    private ArrayList<ComplaintData> complaints;

    private EndUser endUser;

    public ArrayList<ComplaintData> getComplaints()
    {
        return this.complaints;
    }

    public EndUser getEndUser()
    {
        return this.endUser;
    }

    public void setComplaints(ArrayList<ComplaintData> complaints)
    {
        this.complaints = complaints;
    }

    public void setEndUser(EndUser endUser)
    {
        this.endUser = endUser;
    }
}
