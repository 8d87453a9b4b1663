/*
 * Receives the result of a permission request. When it is granted, it opens CroppingActivity for
 * result with request code 401; a denial only shows a toast.
 */
package com.belvilin.android.se;

import android.content.Intent;
import android.widget.Toast;

import rx.functions.Action1;

class CropPermissionHandler implements Action1 {
    final ComplaintClosureActivity activity;

    CropPermissionHandler(ComplaintClosureActivity activity) {
        this.activity = activity;
    }

    public void onCropPermission(Boolean isGranted) {
        if (isGranted) {
            // The "data" extra is the complaint id, an underscore and the pending image type's
            // name; complaint 57 gives "57_" followed by that name. pendingImageType must not be
            // null here.
            activity.startActivityForResult(new Intent(activity, CroppingActivity.class)
                    .putExtra("data", "" + activity.complaint.getId() + "_" + activity.pendingImageType.name()), 401);
        } else {
            Toast.makeText(activity, "You can't capture without permission!", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void call(Object o) {
        // As a raw Action1, this receives an Object, which must be a Boolean or the cast throws.
        this.onCropPermission((Boolean) o);
    }
}
