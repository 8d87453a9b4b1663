package com.belvilin.android.se.models;

import org.joda.time.DateTime;

/**
 * This class represents the notification that is received on the specific individual's panel.
 * There should be one such object for each recipient of the corresponding notification,
 * represented by {@link PanelNotification}
 * @see PANEL
 * @see PanelNotification
 */
public class ReceivedPanelNotification extends BaseIdUpdationModel {
    private String employeeId;
    private String panelNotificationId;
    private DateTime readTime;
    /**
     * Every new object starts UNREAD. A status change here does not touch readTime.
     */
    private NOTIFICATION_STATUS status = NOTIFICATION_STATUS.UNREAD;

    public String getEmployeeId() {
        return employeeId;
    }

    public String getPanelNotificationId() {
        return panelNotificationId;
    }

    public DateTime getReadTime() {
        return readTime;
    }

    public NOTIFICATION_STATUS getStatus() {
        return status;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public void setPanelNotificationId(String panelNotificationId) {
        this.panelNotificationId = panelNotificationId;
    }

    /**
     * Null until set. setStatus does not fill it in, so callers marking a notification read must
     * set both.
     */
    public void setReadTime(DateTime readTime) {
        this.readTime = readTime;
    }

    public void setStatus(NOTIFICATION_STATUS status) {
        this.status = status;
    }
}
