/*
 * Appends one page of panel notifications to PanelNotificationsActivity's adapter. A non-empty
 * page is added and activity.page is advanced. A page shorter than 50 also gets an end-of-list
 * footer. An empty reply while page is 0 shows the empty view, and a later empty page only
 * refreshes. A non-2xx status or false server flag shows the try-again error, and a network
 * failure shows the no-internet error.
 */
package com.belvilin.android.se;

import android.view.View;
import android.view.ViewGroup;

import com.belvilin.android.se.models.AggregatedReceivedPanelNotification;
import com.belvilin.android.se.models.Content;
import com.belvilin.android.se.models.ServerResponse;

import java.util.List;

import retrofit2.Callback;
import retrofit2.Response;

class PanelNotificationsCallback implements Callback<ServerResponse<Content<List<AggregatedReceivedPanelNotification>>>> {

    final PanelNotificationsActivity activity;

    PanelNotificationsCallback(PanelNotificationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable t) {
        activity.dismissProgress();
        activity.showNoInternetError();
    }

    @Override
    public void onResponse(Response<ServerResponse<Content<List<AggregatedReceivedPanelNotification>>>> response) {
        activity.dismissProgress();
        if (response.isSuccess()) {

            ServerResponse<Content<List<AggregatedReceivedPanelNotification>>> serverResponse = response.body();
            if (serverResponse.isSuccess()) {

                List<AggregatedReceivedPanelNotification> notifications = serverResponse
                        .getObject()
                        .getContent();

                //There are some data.
                if (notifications != null && notifications.size() > 0) {

                    //shows end of list view when content size < 50.
                    if (notifications.size() < 50) {
                        // 12 items add the footer, while exactly 50 add none.
                        activity.adapter.addData(notifications);
                        View endOfRecyclerView = activity.getLayoutInflater()
                                .inflate(R.layout.end_of_list,
                                        (ViewGroup) activity.notificationRecyclerView.getParent(), false);
                        activity.adapter.addFooterView(endOfRecyclerView);
                        activity.adapter.notifyDataSetChanged();
                    } else {
                        // This branch adds the full page without its own notifyDataSetChanged
                        // call.
                        activity.adapter.addData(notifications);
                    }

                    // page rises only when data arrived, so within this callback the page-0 check
                    // below holds only before any non-empty page.
                    activity.page++;
                    return;
                }

                //no data on first load so empty view.
                if (activity.page == 0) {
                    View emptyView = activity.getLayoutInflater()
                            .inflate(R.layout.empty_view,
                                    (ViewGroup) activity.notificationRecyclerView.getParent(), false);
                    activity.adapter.setEmptyView(emptyView);

                    activity.adapter.notifyDataSetChanged();
                }

                // Refreshes even when a later page came back empty.
                activity.adapter.notifyDataSetChanged();
                return;
            }
        }

        activity.showTryAgainError();
    }
}
