package com.belvilin.android.se;

import android.view.View;

/**
 * Tap listener for notification rows; its handler does nothing.
 */
class NotificationItemListener extends com.a.a.a.a.c.b_2 {

    final NotificationActivity activity;

    NotificationItemListener(NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSimpleItemClick(com.a.a.a.a.b_2 adapter, View view, int position) {

    }
}
