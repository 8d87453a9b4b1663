/*
 * Turns each received image file into a multipart upload. accept builds the request from the
 * activity's notification config and the session's auth token, starts it, then passes the request
 * and its returned id back to the activity. The activity, upload id and image name are fixed at
 * construction and reused for every file this consumer receives.
 */
package com.belvilin.android.se;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.MalformedURLException;

import net.gotev.uploadservice.MultipartUploadRequest;

/**
 * Builds a multipart upload for an image file and starts it through the activity, using the given
 * upload id and image name.
 */
class ComplaintHandleImageUploadConsumer implements io.reactivex.functions.Consumer<File> {

    /**
     * Shared by every accept call; the activity supplies the notification config, the session
     * token, the toast display and the follow-up after starting.
     */
    final ComplaintHandleActivity activity;
    final String uploadId;
    final String imageName;

    ComplaintHandleImageUploadConsumer(ComplaintHandleActivity activity, String uploadId, String imageName) {
        this.activity = activity;
        this.uploadId = uploadId;
        this.imageName = imageName;
    }

    @Override
    public void accept(File destFile1) throws Exception {
        // Only these three exception types become toasts. Any other exception propagates, because
        // the method declares throws Exception.
        try {
            // The file always goes under form field "file" with a fixed image/jpeg type, whatever
            // it really contains; it is deleted after a successful upload, and up to 3 retries are
            // allowed before failing.
            MultipartUploadRequest request = new MultipartUploadRequest(activity, uploadId)
                    .addFileToUpload(destFile1.getPath(), "file", imageName, "image/jpeg")
                    .setNotificationConfig(activity.buildUploadConfig(imageName))
                    .setAutoDeleteFilesAfterSuccessfulUpload(true)
                    .setMaxRetries(3)
                    .addHeader("x-auth-token", activity.session.getAuthToken()).setUtf8Charset();
            String uploadId1 = request.startUpload();
            // The id passed on is the one returned by the built request, not the uploadId field.
            ComplaintHandleActivity.startUploadRequest(activity, request, uploadId1);

        } catch (FileNotFoundException e) {
            // Missing or unreadable files end here as a toast, so accept returns normally and the
            // caller sees no error.
            activity.showToast(e.getMessage());
        } catch (IllegalArgumentException e) {
            activity.showToast("Missing some arguments. " + e.getMessage());
        } catch (MalformedURLException e) {
            activity.showToast(e.getMessage());
        }
    }
}
