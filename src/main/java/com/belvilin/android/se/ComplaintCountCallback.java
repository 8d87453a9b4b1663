/*
 * Reads the unread count from a Retrofit reply, stores it on the activity, and shows or hides the
 * badge on the notifications menu item to match. Network failures, unsuccessful replies and bodies
 * that report failure all leave the previous count and badge unchanged.
 */
package com.belvilin.android.se;

import android.view.View;

import com.belvilin.android.se.models.ServerResponse;
import com.belvilin.android.se.util.CompactNumberFormatter;
import com.belvilin.android.se.views.BadgeUtils;

import retrofit2.Callback;
import retrofit2.Response;

class ComplaintCountCallback implements Callback<ServerResponse<Long>> {

    final SEActivity activity;

    ComplaintCountCallback(SEActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable t) {

    }

    @Override
    public void onResponse(Response<ServerResponse<Long>> response) {
        if(response.isSuccess()) {
            ServerResponse<Long> serverResponse = response.body();
            if (serverResponse != null && serverResponse.isSuccess()) {
                // The count is stored even when the menu item does not exist yet, so the activity
                // still holds the value for later.
                activity.unreadCount = serverResponse.getObject();
                if(activity.notificationsItem != null) {
                    // A count of 0 hides the badge with GONE, which also removes its space. Any
                    // other value shows the badge, with its text taken from
                    // CompactNumberFormatter.
                    if (activity.unreadCount != 0) {
                        BadgeUtils.findBadge(activity.notificationsItem).setVisibility(View.VISIBLE);
                        BadgeUtils.findBadge(activity.notificationsItem).setText(CompactNumberFormatter.formatCompact(activity.unreadCount));
                    } else {
                        BadgeUtils.findBadge(activity.notificationsItem).setVisibility(View.GONE);
                    }
                }
            }
        }
    }
}
