/*
 * Receives the outcome of a camera permission request. When permission is granted it opens the
 * cropping screen with request code 401; otherwise it shows a long toast.
 */
package com.belvilin.android.se;

import android.content.Intent;
import android.widget.Toast;

class CameraPermissionListener implements rx.functions.Action1 {
    final ComplaintHandleActivity activity;

    CameraPermissionListener(ComplaintHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object object) {
        // The emitted value must be a Boolean for this cast to work.
        boolean granted = (Boolean) object;
        if (granted) {
            Intent i = new Intent(activity, CroppingActivity.class);
            // The extra joins the complaint id and the image type's enum name with an underscore,
            // e.g. id 57 gives "57_" followed by that name.
            i.putExtra("data", activity.complaint.getId() + "_" + activity.imageType.name());
            activity.startActivityForResult(i, 401);
        } else
            Toast.makeText(activity, "You can't capture without permission!", Toast.LENGTH_LONG).show();
    }
}
