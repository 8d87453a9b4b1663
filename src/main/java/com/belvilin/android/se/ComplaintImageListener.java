/*
 * Routes image-slot actions from the image adapter on ComplaintClosureActivity. Picking a slot
 * records its index and asks for storage permission. A retry either restarts a failed upload, or
 * requests camera permission to capture the image again.
 */
package com.belvilin.android.se;

import com.belvilin.android.se.adapters.ImageActionListener;
import com.belvilin.android.se.models.ComplaintImageStatus;

import java.net.MalformedURLException;

import net.gotev.uploadservice.MultipartUploadRequest;

class ComplaintImageListener implements ImageActionListener{
    final ComplaintClosureActivity activity;

    ComplaintImageListener(ComplaintClosureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageSlotSelected(int slotIndex) {
        activity.pendingItemIndex = slotIndex;
        activity.requestStoragePermission();
    }


    @Override
    public void onImageRetry(ComplaintImageStatus status) {
        // The status is recorded for both branches, so the activity knows which status the retry
        // or new capture belongs to.
        activity.uploadStatus = status;
        if (status.isFailed()) {
            // Get the multipart upload request and retry from there.
            MultipartUploadRequest multipartUploadRequest = status.getMultipartUploadRequest();
            try {
                // The stored request is restarted as it is, and the value startUpload() returns is
                // passed to attachUpload with it. Argument or URL errors are shown as a toast, and
                // no upload starts.
                activity.attachUpload(multipartUploadRequest, multipartUploadRequest.startUpload());
            } catch (IllegalArgumentException e) {
                activity.showToast("Missing some arguments. " + e.getMessage());
            } catch (MalformedURLException e) {
                activity.showToast(e.getMessage());
            }
        } else {
            // The image type must be set before the permission request, because
            // CropPermissionHandler builds its extra from pendingImageType.
            activity.pendingImageType = status.getImageType();
            activity.requestCameraPermission();
        }
    }
}
