package com.belvilin.android.se;

import android.view.View;

import com.recyclerview.library.adapter.base.listener.OnItemClickListener;
import com.recyclerview.library.adapter.base.BaseQuickAdapter;

/**
 * Tap listener for notification rows; its handler does nothing.
 */
class NotificationItemListener extends OnItemClickListener {

    final NotificationActivity activity;

    NotificationItemListener(NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
