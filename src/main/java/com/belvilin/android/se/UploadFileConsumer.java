/*
 * Starts a multipart upload of a processed image file to a fixed endpoint, sending it in the
 * "imageFile" form field with a notification built from the original image path. Setup errors are
 * shown to the user as toasts.
 */
package com.belvilin.android.se;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.MalformedURLException;

import io.reactivex.functions.Consumer;
import net.gotev.uploadservice.MultipartUploadRequest;

class UploadFileConsumer implements Consumer<File> {

    final UploadImageActivity activity;
    final String imagePath;

    UploadFileConsumer(UploadImageActivity activity, String imagePath) {
        this.activity = activity;
        this.imagePath = imagePath;
    }

    @Override
    public void accept(File file) throws Exception {
        try {
            // Up to 3 retries are allowed, and the local file is deleted after a successful
            // upload. The value returned by startUpload is kept in activity.uploadPath.
            activity.uploadPath = new MultipartUploadRequest(activity, "https://posttestserver.com/post.php?dir=example")
                    .addFileToUpload(file.getPath(), "imageFile")
                    .setNotificationConfig(activity.buildNotificationConfig(imagePath))
                    .setAutoDeleteFilesAfterSuccessfulUpload(true)
                    .setMaxRetries(3)
                    .setUtf8Charset().startUpload();
        } catch (FileNotFoundException exc) {
            activity.showToast(exc.getMessage());
        } catch (IllegalArgumentException exc) {
            // Thrown for invalid request arguments; the message is prefixed so the toast explains
            // the cause.
            activity.showToast("Missing some arguments. " + exc.getMessage());
        } catch (MalformedURLException exc) {
            activity.showToast(exc.getMessage());
        }
    }
}
