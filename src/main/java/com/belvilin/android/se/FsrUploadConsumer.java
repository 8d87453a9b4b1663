/*
 * Starts a multipart upload of a prepared file to serverUrl for FSRActivity and shows a percentage
 * dialog while the upload runs. The file is sent under the form field "file" with the given name
 * and an image/jpeg type. The activity's auth token goes in a header, and FsrUploadListener
 * receives progress and the result.
 */
package com.belvilin.android.se;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.MalformedURLException;

import net.gotev.uploadservice.MultipartUploadRequest;
import net.gotev.uploadservice.UploadRequest;

//Consumer that uploads the prepared file
class FsrUploadConsumer implements io.reactivex.functions.Consumer<File> {
    final FSRActivity fsrActivity;
    final String serverUrl;
    final String fileName;

    FsrUploadConsumer(FSRActivity activity, String server, String name) {
        fsrActivity = activity;
        serverUrl = server;
        fileName = name;
    }

    @Override
    public void accept(File file) throws Exception {
        try {
            // Allows up to three retries, and the local file is deleted automatically after a
            // successful upload.
            UploadRequest uploadRequest = new MultipartUploadRequest(fsrActivity, serverUrl)
                    .addFileToUpload(file.getPath(), "file", fileName, "image/jpeg")
                    .setNotificationConfig(fsrActivity.buildUploadNotification(fileName))
                    .setAutoDeleteFilesAfterSuccessfulUpload(true)
                    .setMaxRetries(3)
                    .addHeader("x-auth-token", fsrActivity.loginData.getAuthToken())
                    .setUtf8Charset()
                    .setDelegate(new FsrUploadListener(this));

            // startUpload returns the upload's id, which is stored on the activity. The dialog is
            // shown only when an id comes back.
            fsrActivity.uploadId = uploadRequest.startUpload();
            if (fsrActivity.uploadId != null) {
                fsrActivity.showPercentageDialog();
            }

        } catch (FileNotFoundException e) {
            // Setup errors are shown as toasts and leave the screen open with no result set,
            // unlike upload errors in FsrUploadListener, which close it.
            fsrActivity.showToast(e.getMessage());
        } catch (IllegalArgumentException e) {
            fsrActivity.showToast("Missing some arguments. " + e.getMessage());
        } catch (MalformedURLException e) {
            fsrActivity.showToast(e.getMessage());
        }
    }
}
