package com.belvilin.android.se;

import com.belvilin.android.se.adapters.NotificationActionListener;
import com.belvilin.android.se.models.AggregatedReceivedPanelNotification;

/**
 * Passes mark-read actions from the notification list to the activity, which performs the marking.
 */
class PanelNotificationForwarder implements NotificationActionListener {

    private final PanelNotificationsActivity activity;

    PanelNotificationForwarder(PanelNotificationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMarkRead(AggregatedReceivedPanelNotification panelNotification) {
        activity.markRead(panelNotification);
    }
}
