/*
 * Puts the server's updated ReceivedPanelNotification into the matching row of
 * PanelNotificationsActivity's list.
 */
package com.belvilin.android.se;

import com.belvilin.android.se.models.AggregatedReceivedPanelNotification;
import com.belvilin.android.se.models.ReceivedPanelNotification;
import com.belvilin.android.se.models.ServerResponse;

import retrofit2.Callback;
import retrofit2.Response;

class ReceivedNotificationUpdateCallback implements Callback<ServerResponse<ReceivedPanelNotification>> {

    final PanelNotificationsActivity activity;
    final AggregatedReceivedPanelNotification notification;

    ReceivedNotificationUpdateCallback(PanelNotificationsActivity activity, AggregatedReceivedPanelNotification data) {
        this.activity = activity;
        this.notification = data;
    }

    @Override
    public void onFailure(Throwable e) {
        activity.dismissProgress();
        activity.showNoInternetError();
    }

    @Override
    public void onResponse(Response<ServerResponse<ReceivedPanelNotification>> response) {
        activity.dismissProgress();
        if (response.isSuccess()) {
            ServerResponse<ReceivedPanelNotification> serverResponse = response.body();
            if (serverResponse.isSuccess()) {
                // Rows match on the received notification id using equals. Only the first match is
                // replaced and refreshed, and with no match nothing changes.
                for (AggregatedReceivedPanelNotification data : activity.adapter.getData()) {
                    if (data.getReceivedPanelNotification().getId()
                            .equals(notification.getReceivedPanelNotification().getId())) {
                        data.setReceivedPanelNotification(serverResponse.getObject());
                        activity.adapter.notifyDataSetChanged();
                        break;
                    }
                }
                // Returns even when no row matched, so a successful reply never shows the
                // try-again error.
                return;
            }
        }

        activity.showTryAgainError();
    }
}
