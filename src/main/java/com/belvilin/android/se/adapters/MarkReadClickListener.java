/*
 * Sends a mark-read tap for one notification row to the adapter's NotificationActionListener.
 */
package com.belvilin.android.se.adapters;

import android.view.View;

import com.belvilin.android.se.models.AggregatedReceivedPanelNotification;

class MarkReadClickListener implements View.OnClickListener {
    final PanelNotificationAdapter adapter;
    final AggregatedReceivedPanelNotification notification;

    MarkReadClickListener(PanelNotificationAdapter adapter, AggregatedReceivedPanelNotification notification) {
        this.adapter = adapter;
        this.notification = notification;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at tap time and must be set by then; the notification passed is the
        // one captured at bind time.
        adapter.listener.onMarkRead(notification);
    }
}
