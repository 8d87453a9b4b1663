/*
 * Opens the image gallery for a closed call's before or after images, built from image ids on the
 * activity's complaint. Each handler collects three fixed ids in a set order, skipping any that
 * are null. If none remain it shows a toast instead of opening an empty gallery.
 */
package com.belvilin.android.se;

import com.belvilin.android.se.adapters.ImageSectionListener;

import java.util.ArrayList;

class ImageViewerListener implements ImageSectionListener {
    final ClosedCallDetailsActivity activity;

    ImageViewerListener(ClosedCallDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBeforeImagesClicked() {
        // The before set, in order, is the FSR image, the purchase bill and the warranty card; for
        // example, with only the FSR and warranty card ids set, the gallery gets those two in that
        // order.
        ArrayList<String> imageIds = new ArrayList<>();
        if (activity.complaint.getFsrImageId() != null) {
            imageIds.add(activity.complaint.getFsrImageId());
        }
        if (activity.complaint.getPurchaseBillImageId() != null) {
            imageIds.add(activity.complaint.getPurchaseBillImageId());
        }
        if (activity.complaint.getWarrantyCardImageId() != null) {
            imageIds.add(activity.complaint.getWarrantyCardImageId());
        }
        // Only null ids are left out, so an empty-string id still counts and is passed to the
        // gallery.
        if (imageIds.size() > 0) {
            activity.openImageGallery(imageIds);
        } else {
            activity.showToast("No images");
        }
    }

    @Override
    public void onAfterImagesClicked() {
        // The after set, in order, is the serial number image, the product image and the customer
        // image.
        ArrayList<String> imageIds = new ArrayList<>();
        if (activity.complaint.getSerialNumberImageId() != null) {
            imageIds.add(activity.complaint.getSerialNumberImageId());
        }
        if (activity.complaint.getProductImageId() != null) {
            imageIds.add(activity.complaint.getProductImageId());
        }
        if (activity.complaint.getCustomerImageId() != null) {
            imageIds.add(activity.complaint.getCustomerImageId());
        }
        if (imageIds.size() > 0) {
            activity.openImageGallery(imageIds);
        } else {
            activity.showToast("No images");
        }
    }
}
