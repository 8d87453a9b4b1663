/*
 * Mutable bean that pairs an uploaded image's id with the upload library's UploadInfo and a
 * completion flag. Every field starts as null or false and is filled only through its setter.
 */
package com.belvilin.android.se.models;

import net.gotev.uploadservice.UploadInfo;

public class UploadWithResponse {

    private String imageId;
    private UploadInfo uploadInfo;
    private boolean isCompleted;

    public UploadWithResponse() {
    }


    public String getImageId() {
        return imageId;
    }

    public UploadInfo getUploadInfo() {
        return uploadInfo;
    }

    public boolean isCompleted() {
        return isCompleted;
    }

    public void setCompleted(boolean completed) {
        isCompleted = completed;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public void setUploadInfo(UploadInfo uploadInfo) {
        this.uploadInfo = uploadInfo;
    }

}
