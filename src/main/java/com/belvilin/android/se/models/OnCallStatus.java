/*
 * Links an end user and a complaint to a boolean call status that defaults to false.
 */
package com.belvilin.android.se.models;

public class OnCallStatus {

    private String endUserId;
    private String complaintId;
    private boolean status;

    public String getComplaintId() {
        return complaintId;
    }

    public String getEndUserId() {
        return endUserId;
    }

    /**
     * Named isStatus after the field, so JavaBeans tools see a boolean property named status.
     */
    public boolean isStatus() {
        return status;
    }

    public void setComplaintId(String complaintId) {
        this.complaintId = complaintId;
    }

    public void setEndUserId(String endUserId) {
        this.endUserId = endUserId;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
