/*
 * Mutable holder for what kind a notification is, either a default notification or a complaint
 * one; the type stays null until the setter runs.
 */
package com.belvilin.android.se.models;

public class SukamNotification {

    public enum NOTIFICATION_TYPE{
        NOTIFICATION_DEFAULT,
        NOTIFICATION_COMPLAINT
    }

    private NOTIFICATION_TYPE notificationType;

    public SukamNotification() {
    }

    public NOTIFICATION_TYPE getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(NOTIFICATION_TYPE notificationType) {
        this.notificationType = notificationType;
    }
}
