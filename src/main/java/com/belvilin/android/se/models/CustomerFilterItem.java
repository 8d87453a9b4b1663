/*
 * Filter entry that links a complaint id to a list position, with an optional display name.
 */
package com.belvilin.android.se.models;

public class CustomerFilterItem {

    private String name;
    private String complaintId;
    private int position;

    /**
     * Leaves name and complaintId null and position 0, for the setters to fill in.
     */
    public CustomerFilterItem(){

    }

    /**
     * This form leaves name null, so callers reading getName must allow for it.
     */
    public CustomerFilterItem(String complaintId, int position) {
        this.complaintId = complaintId;
        this.position = position;
    }

    public CustomerFilterItem(String name, String complaintId, int position) {
        this.name = name;
        this.complaintId = complaintId;
        this.position = position;
    }

    public String getComplaintId() {
        return complaintId;
    }

    public String getName() {
        return name;
    }

    public int getPosition() {
        return position;
    }

    public void setComplaintId(String complaintId) {
        this.complaintId = complaintId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
