/*
 * Pairs a complaint id with an assigned flag, both given at construction.
 */
package com.belvilin.android.se.models;

public class NewComplaint {

    /**
     * Package-private rather than private, so classes in this package can read and write these
     * fields without the accessors.
     */
    String complaintId;
    boolean assigned;

    public NewComplaint(String complaintId, boolean assigned) {
        this.complaintId = complaintId;
        this.assigned = assigned;
    }

    public String getComplaintId() {
        return complaintId;
    }

    public boolean isAssigned() {
        return assigned;
    }

    public void setAssigned(boolean assigned) {
        this.assigned = assigned;
    }

    public void setComplaintId(String complaintId) {
        this.complaintId = complaintId;
    }
}
