/*
 * Shows aggregated panel notifications, newest first, and lets an item be marked read. The adapter
 * starts from its own empty list. Replies to the page request go to PanelNotificationsCallback,
 * and item events reach PanelNotificationForwarder, which is handed this activity. markRead sends
 * the read request for one item and passes both the activity and that item to
 * ReceivedNotificationUpdateCallback.
 */
package com.belvilin.android.se;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvilin.android.se.adapters.PanelNotificationAdapter;
import com.belvilin.android.se.models.AggregatedReceivedPanelNotification;
import com.belvilin.android.se.models.LoginData;
import com.belvilin.android.se.network.ApiClient;
import com.belvilin.android.se.util.AppPreferences;
import com.recyclerview.library.adapter.base.RequestLoadMoreListener;

import java.util.ArrayList;

/**
 * Lists aggregated received panel notifications in requests of 50, sorted by createdAt descending.
 * The onLoadMoreRequested() override repeats the request for the current page.
 */
public class PanelNotificationsActivity extends BaseActivity implements RequestLoadMoreListener {

    @BindView(R.id.notificationRecyclerView) RecyclerView notificationRecyclerView;
    @BindView(R.id.toolbar) Toolbar toolbar;
    PanelNotificationAdapter adapter;
    LoginData loginData;
    /**
     * Page number sent with each request; it starts at 0.
     */
    int page = 0;

    /**
     * Sends the id of the item's inner received notification, not of the aggregate. The whole item
     * is also handed to the callback.
     */
    void markRead(final AggregatedReceivedPanelNotification item) {
        progressDialog.show();
        ApiClient.getApi().markRead(item.getReceivedPanelNotification().getId(), loginData.getEmployee().getId(), loginData.getAuthToken())
                .enqueue(new ReceivedNotificationUpdateCallback(this, item));
    }

    /**
     * No field keeps the list passed in here, so the data can only be reached through adapter.
     * openLoadMore gets 50, the same page size loadPanelNotifications sends.
     */
    private void setupAdapter() {
        adapter = new PanelNotificationAdapter(new ArrayList<>());
        adapter.openLoadAnimation();
        adapter.setListener(new PanelNotificationForwarder(this));
        notificationRecyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this);
        adapter.openLoadMore(50);
    }

    /**
     * Asks for page number page, with 50 items and the sort string createdAt,desc, so newer
     * entries come first.
     */
    private void loadPanelNotifications() {
        progressDialog.show();
        ApiClient.getApi().aggregatedReceivedPanelNotification(loginData.getEmployee().getId(), loginData.getAuthToken(), page, 50, "createdAt,desc")
                .enqueue(new PanelNotificationsCallback(this));
    }

    @Override
    public void onLoadMoreRequested() {
        loadPanelNotifications();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_panel_notification);
        // Fills toolbar before setSupportActionBar uses it.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Notifications");

        // Loaded before the first request and any markRead call read the employee id and token
        // from it.
        loginData = AppPreferences.loadLoginData();
        notificationRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        setupAdapter();
        notificationRecyclerView.setAdapter(adapter);
        loadPanelNotifications();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen.
        if(item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
