package com.belvilin.android.se;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.MalformedURLException;

import net.gotev.uploadservice.MultipartUploadRequest;

/**
 * Builds a multipart JPEG upload for one captured file and hands the request to attachUpload.
 */
class ClosureImageUploadConsumer implements Consumer<File> {
    final ComplaintClosureActivity activity;
    final String imageKey;
    final String serverUrl;

    ClosureImageUploadConsumer(ComplaintClosureActivity activity, String serverUrl, String imageKey) {
        this.activity = activity;
        this.serverUrl = serverUrl;
        this.imageKey = imageKey;
    }

    @Override
    public void accept(File file) throws Exception {
        try {
            // loginData must already be loaded, because its auth token goes into the request under
            // "x-auth-token".
            MultipartUploadRequest uploadRequest = new MultipartUploadRequest(activity, serverUrl)
                    .addFileToUpload(file.getPath(), "file", imageKey, "image/jpeg")
                    .setNotificationConfig(this.activity.buildUploadNotificationConfig(imageKey))
                    .setAutoDeleteFilesAfterSuccessfulUpload(true)
                    .setMaxRetries(3)
                    .addHeader("x-auth-token", activity.loginData.getAuthToken())
                    .setUtf8Charset();
            activity.attachUpload(uploadRequest, uploadRequest.startUpload());
        } catch (FileNotFoundException e) {
            activity.showToast(e.getMessage());
        } catch (IllegalArgumentException e) {
            activity.showToast("Missing some arguments. " + e.getMessage());
        } catch (MalformedURLException e) {
            activity.showToast(e.getMessage());
        }

    }
}
