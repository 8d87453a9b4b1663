package com.belvilin.android.se.adapters;

import com.belvilin.android.se.models.AggregatedReceivedPanelNotification;

/**
 * Receives mark-read taps from NotificationAdapter2 rows, along with the tapped item.
 */
public interface NotificationActionListener {
    void onMarkRead(AggregatedReceivedPanelNotification notification);
}
