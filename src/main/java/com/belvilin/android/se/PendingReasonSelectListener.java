/*
 * Sends a chosen pending reason to the matching handling in the activity. A reason typed OPTIONS,
 * NCS or CUSTOMIZED_VISIT is handled by its type and the method returns. A null type or any other
 * type falls through to matching on the reason text.
 */
package com.belvilin.android.se;

import android.content.Intent;

import com.belvilin.android.se.fragments.OnReasonSelectedListener;
import com.belvilin.android.se.models.Complaint;
import com.belvilin.android.se.models.PendingReason;
import com.belvilin.android.se.network.ApiClient;

class PendingReasonSelectListener implements OnReasonSelectedListener {
    final ComplaintHandleActivity activity;

    PendingReasonSelectListener(ComplaintHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReasonSelected(PendingReason reason) {
        if(reason.getReasonType() != null){
            switch (reason.getReasonType()){
                case OPTIONS:
                    activity.showOptions(reason);
                    return;
                case NCS:
                    // For NCS the pending spare-parts screen gets the complaint as JSON under
                    // "data" and the type's enum name, here "NCS", under "ex_data".
                    Intent intent = new Intent(activity, PendingSparePartsActivity.class);
                    intent.putExtra("data", ApiClient.createGson().toJson(activity.complaint, Complaint.class));
                    intent.putExtra("ex_data", reason.getReasonType().name());
                    // request code for the pending spare parts screen
                    activity.startActivityForResult(intent, 404);
                    return;
                case CUSTOMIZED_VISIT:
                    activity.handleCustomizedVisit(reason);
                    return;
                default:
                    break;
            }
        }
        // getReason() must be non-null here. The comparisons are exact and case-sensitive, and any
        // text other than the two known ones goes to the default handler.
        if (reason.getReason().equals("Others")) {
            activity.handleOthersReason(reason);
        } else if (reason.getReason().equals("Refer to Service center for Battery Revival")) {
            activity.referBatteryRevival();
        } else {
            activity.handleDefaultReason(reason);
        }
    }
}
