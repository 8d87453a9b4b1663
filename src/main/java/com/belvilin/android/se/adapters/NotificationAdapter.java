package com.belvilin.android.se.adapters;

import com.a.a.a.a.b_2;
import com.a.a.a.a.g;
import com.belvilin.android.se.R;
import com.belvilin.android.se.models.Notification;
import com.belvilin.android.se.util.DateFormatUtils;

import java.util.ArrayList;

/**
 * Shows each notification's message and its formatted time.
 */
public class NotificationAdapter extends b_2 {
    public NotificationAdapter(ArrayList<Notification> data) {
        super(R.layout.list_item_notifications, data);
    }

    protected void bindNotification(g viewHolder, Notification notification) {
        // The time is formatted before any field is set, so if formatting throws, neither field is
        // set.
        String date = DateFormatUtils.formatDateTime(notification.getTime());
        viewHolder.setText(R.id.notificationMessage, notification.getMessage())
                .setText(R.id.notificationTime, date);
    }

    // Binds one list item through the typed binder
    @Override
    protected void convert(g viewHolder, Object item) {
        // An item of any other type throws ClassCastException.
        bindNotification(viewHolder, (Notification) item);
    }
}
