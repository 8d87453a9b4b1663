package com.belvilin.android.se.adapters;

import com.belvilin.android.se.models.AggregatedReceivedPanelNotification;

/**
 * Receives mark-read taps from PanelNotificationAdapter rows, along with the tapped item.
 */
public interface NotificationActionListener {
    void onMarkRead(AggregatedReceivedPanelNotification notification);
}
