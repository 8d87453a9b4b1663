/*
 * Callbacks that image rows use to report slot taps and upload requests.
 */
package com.belvilin.android.se.adapters;

import com.belvilin.android.se.models.ComplaintImageStatus;

public interface ImageActionListener {
    void onImageSlotSelected(int position);
    void onImageRetry(ComplaintImageStatus position);
}
