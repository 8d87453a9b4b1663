/*
 * Carries the content of one notification to show on a panel: title, message, an optional image id
 * and the sender's employee id. It extends BaseIdUpdationModel and adds only plain getters and
 * setters, with no checks, so any field may stay null.
 */
package com.belvilin.android.se.models;

/**
 * This class represents the notification that is to be sent on the provided panel.
 * @see PANEL
 */
public class PanelNotification extends BaseIdUpdationModel {
    /**
     * Points to an image by id rather than holding image data; null when the notification has no
     * image.
     */
    private String imageId;
    private String message;
    /**
     * Kept as a plain id string, so no Employee object is loaded or linked from here.
     */
    private String senderEmployeeId;
    private String title;

    public String getImageId() {
        return imageId;
    }

    public String getMessage() {
        return message;
    }

    public String getSenderEmployeeId() {
        return senderEmployeeId;
    }

    public String getTitle() {
        return title;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSenderEmployeeId(String senderEmployeeId) {
        this.senderEmployeeId = senderEmployeeId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
