/*
 * Shows the employee's notifications in a RecyclerView that asks this activity for more through
 * the load-more listener. onCreate binds the views, loads login data, builds the adapter and sends
 * the first request. NotificationResponseCallback receives each reply with this activity, and
 * NotificationItemListener gets touch events on the list.
 */
package com.belvilin.android.se;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvilin.android.se.adapters.NotificationAdapter;
import com.belvilin.android.se.models.LoginData;
import com.belvilin.android.se.models.Notification;
import com.belvilin.android.se.network.ApiClient;
import com.belvilin.android.se.util.AppPreferences;
import com.recyclerview.library.adapter.base.RequestLoadMoreListener;

import java.util.ArrayList;

/**
 * Lists notifications requested 20 at a time from offset. The onLoadMoreRequested() override repeats the request
 * with the current offset.
 */
public class NotificationActivity extends BaseActivity implements RequestLoadMoreListener {

    @BindView(R.id.notificationRecyclerView) RecyclerView notificationRecyclerView;
    @BindView(R.id.toolbar) Toolbar toolbar;
    NotificationAdapter adapter;
    LoginData loginData;
    /**
     * Set once from the adapter's data size right after it is built, before any request has run.
     */
    int itemCount = 0;
    int offset = 0;
    ArrayList<Notification> items = new ArrayList<>();

    /**
     * openLoadMore gets 20, the same count loadNotifications sends. The touch listener is added to
     * the RecyclerView, not to the adapter.
     */
    private void setupAdapter() {
        adapter = new NotificationAdapter(items);
        adapter.openLoadAnimation();
        notificationRecyclerView.setAdapter(adapter);
        itemCount = adapter.getData().size();
        adapter.setOnLoadMoreListener(this);
        adapter.openLoadMore(20);
        notificationRecyclerView.addOnItemTouchListener(new NotificationItemListener(this));
    }

    /**
     * Needs loginData with an employee, or it throws a NullPointerException. The reply goes to
     * NotificationResponseCallback, which is handed this activity.
     */
    private void loadNotifications() {
        progressDialog.show();
        ApiClient.getApi().retrieveNotifications(loginData.getEmployee().getId(), loginData.getAuthToken(), offset, 20)
                .enqueue(new NotificationResponseCallback(this));
    }

    @Override
    public void onLoadMoreRequested() {
        loadNotifications();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        // Must come before setSupportActionBar, which needs the bound toolbar.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Notifications");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Loaded before loadNotifications reads the employee id and token from it.
        loginData = AppPreferences.loadLoginData();
        notificationRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        setupAdapter();
        notificationRecyclerView.setAdapter(adapter);
        loadNotifications();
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
