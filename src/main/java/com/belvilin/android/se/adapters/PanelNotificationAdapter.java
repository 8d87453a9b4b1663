/*
 * Binds aggregated panel notifications into list rows showing title, message, received time and a
 * round image loaded from the image id. Only unread rows show the mark-read button. A tap on that
 * button or on the image goes to a click listener built for that row with this adapter and the
 * notification. The listener field, set through setListener, is kept on the adapter for those
 * classes to use.
 */
package com.belvilin.android.se.adapters;

import android.view.View;

import com.squareup.picasso.Picasso;
import com.pkmmte.view.CircularImageView;
import com.belvilin.android.se.R;
import com.belvilin.android.se.models.AggregatedReceivedPanelNotification;
import com.belvilin.android.se.models.NOTIFICATION_STATUS;
import com.belvilin.android.se.util.DateFormatUtils;
import com.recyclerview.library.adapter.base.BaseQuickAdapter;
import com.recyclerview.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PanelNotificationAdapter extends BaseQuickAdapter<AggregatedReceivedPanelNotification> {
    public PanelNotificationAdapter(List<AggregatedReceivedPanelNotification> data) {
        // Every row uses list_item_panel_notifications, so the view ids bound below must exist in
        // that layout.
        super(R.layout.list_item_panel_notifications, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object notification) {
        // An item of any other type throws ClassCastException here.
        bindNotification(helper, (AggregatedReceivedPanelNotification) notification);
    }

    /**
     * Null until setListener is called. It has package access, so other classes in this package,
     * such as the click listeners, can reach it.
     */
    NotificationActionListener listener;

    /**
     * getReceivedPanelNotification(), its status and its createdAt must all be non-null, because
     * nothing here checks them.
     */
    protected void bindNotification(BaseViewHolder helper, AggregatedReceivedPanelNotification notification) {
        // Each setter returns the holder, so the calls chain. The time comes from createdAt's
        // epoch milliseconds and is formatted by DateFormatUtils.
        helper.setText(R.id.title, notification.getPanelNotification().getTitle())
                .setText(R.id.notificationDescription, notification.getPanelNotification().getMessage())
                .setText(R.id.creationTime, DateFormatUtils.formatDateTime(notification.getReceivedPanelNotification().getCreatedAt().getMillis()))
                .addOnClickListener(R.id.notificationImage)
                .addOnClickListener(R.id.markRead);
        // Both branches set visibility, so every bind states it explicitly and no earlier value
        // carries over. Only UNREAD shows the mark-read button.
        if (notification.getReceivedPanelNotification().getStatus().equals(NOTIFICATION_STATUS.UNREAD)) {
            helper.getView(R.id.markRead).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.markRead).setVisibility(View.GONE);
        }
        // The listener is read when the button is tapped, so setListener must have been called by
        // then.
        helper.getView(R.id.markRead).setOnClickListener(new MarkReadClickListener(this, notification));
        // The image id is appended to a fixed image base URL, loaded at 150x150 px, and the
        // spare-parts placeholder is shown while loading and again if loading fails.
        Picasso.with(mContext).load("http://images.example/image/" + notification.getPanelNotification().getImageId()).resize(150, 150)
                .placeholder(R.drawable.spare_parts_holder)
                .error(R.drawable.spare_parts_holder)
                .into(((CircularImageView) helper.getView(R.id.notificationImage)));
        // A new listener is made on every bind, so a recycled row's image tap refers to the
        // notification bound last, not an earlier one.
        helper.getView(R.id.notificationImage).setOnClickListener(new NotificationImageClickListener(this, notification));
    }

    public void setListener(NotificationActionListener listener) {
        this.listener = listener;
    }
}
