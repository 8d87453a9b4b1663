package com.belvilin.android.se;

import android.view.View;
import android.view.ViewGroup;

import com.belvilin.android.se.models.Content;
import com.belvilin.android.se.models.Notification;
import com.belvilin.android.se.models.ServerResponse;

import java.util.ArrayList;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads one page of notifications. A page of fewer than 20 items is treated as the last one.
 */
class NotificationResponseCallback implements Callback<ServerResponse<Content<ArrayList<Notification>>>> {
    private final NotificationActivity activity;

    NotificationResponseCallback(NotificationActivity activity) {
        this.activity = activity;
    }

    /**
     * Any failure, including no connection, is shown as the try-again error.
     */
    @Override
    public void onFailure(Throwable t) {
        activity.dismissProgress();
        activity.showTryAgainError();
    }

    @Override
    public void onResponse(Response<ServerResponse<Content<ArrayList<Notification>>>> rawResponse) {
        activity.dismissProgress();
        if (rawResponse.isSuccess()) {
            ServerResponse<Content<ArrayList<com.belvilin.android.se.models.Notification>>> response = rawResponse.body();
            if (response.isSuccess()) {
                ArrayList<com.belvilin.android.se.models.Notification> notifications = response.getObject().getContent();
                if (notifications != null && notifications.size() > 0) {
                    // Under 20 items adds the end-of-list footer and leaves offset unchanged.
                    // A page of 20 or more advances offset for the next request.
                    if (notifications.size() < 20) {
                        activity.adapter.addData(notifications);
                        View mEndView = activity.getLayoutInflater().inflate(R.layout.end_of_list, (ViewGroup) activity.notificationRecyclerView.getParent(), false);
                        activity.adapter.addFooterView(mEndView);
                        activity.adapter.loadComplete();
                    } else {
                        activity.adapter.addData(notifications);
                        activity.offset++;
                    }
                    activity.itemCount = activity.adapter.getData().size();
                    return;
                } else {
                    // An empty or missing page shows the empty view, not an error.
                    View mEmptyView = activity.getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) activity.notificationRecyclerView.getParent(), false);
                    activity.adapter.setEmptyView(mEmptyView);
                    activity.adapter.loadComplete();
                    return;
                }
            }
        }
        activity.showTryAgainError();
    }
}
