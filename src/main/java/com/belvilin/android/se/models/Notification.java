/*
 * Record of one notification: id, target employee and service center ids, message text and a time
 * value, all passed through the accessors unchanged.
 */
package com.belvilin.android.se.models;

public class Notification {

    private String id;
    private String employeeId;
    private String message;
    /**
     * A raw long with no conversion here; it stays 0 when never set.
     */
    private long time;
    private String serviceCenterId;

    public String getEmployeeId() {
        return employeeId;
    }

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getServiceCenterId() {
        return serviceCenterId;
    }

    public long getTime() {
        return time;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setServiceCenterId(String serviceCenterId) {
        this.serviceCenterId = serviceCenterId;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
