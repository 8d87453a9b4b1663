/*
 * Turns a string picked for a pending reason into a customized pending reason and hands it to the
 * activity to save. The reason type and reason text are copied from the reason given at
 * construction, and the picked string becomes the pending-reason option.
 */
package com.belvilin.android.se;

import com.belvilin.android.se.fragments.OnStringSelectedListener;
import com.belvilin.android.se.models.CustomizedPendingReason;
import com.belvilin.android.se.models.PendingReason;

class CustomizedReasonListener implements OnStringSelectedListener {
    final ComplaintHandleActivity activity;
    final PendingReason reason;

    CustomizedReasonListener(ComplaintHandleActivity activity, PendingReason reason) {
        this.activity = activity;
        this.reason = reason;
    }

    @Override
    public void onStringSelected(String str) {
        CustomizedPendingReason customizedPendingReason = new CustomizedPendingReason();
        customizedPendingReason.setReasonType(reason.getReasonType());
        customizedPendingReason.setReason(reason.getReason());
        customizedPendingReason.setPendingReasonOption(str);
        activity.saveCustomizedReason(customizedPendingReason);
    }
}
