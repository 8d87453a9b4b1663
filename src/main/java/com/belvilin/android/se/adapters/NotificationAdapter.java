/*
 * Lists notifications, with each row showing its message and its time formatted by
 * DateFormatUtils.formatDateTime. convert casts each item to Notification before binding.
 */
package com.belvilin.android.se.adapters;

import com.belvilin.android.se.R;
import com.belvilin.android.se.models.Notification;
import com.belvilin.android.se.util.DateFormatUtils;
import com.recyclerview.library.adapter.base.BaseQuickAdapter;
import com.recyclerview.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class NotificationAdapter extends BaseQuickAdapter {
    public NotificationAdapter(ArrayList<Notification> data) {
        super(R.layout.list_item_notifications, data);
    }

    protected void bindNotification(BaseViewHolder viewHolder, Notification notification) {
        String date = DateFormatUtils.formatDateTime(notification.getTime());
        // Both views are set on every bind, so a recycled row never keeps an earlier
        // notification's message or time.
        viewHolder.setText(R.id.notificationMessage, notification.getMessage())
                .setText(R.id.notificationTime, date);
    }

    // Binds one list item through the typed binder
    @Override
    protected void convert(BaseViewHolder viewHolder, Object item) {
        bindNotification(viewHolder, (Notification) item);
    }
}
