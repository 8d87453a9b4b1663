/*
 * Shows video tutorials in a RecyclerView with a load-more adapter. onCreate binds the views,
 * loads the saved login data, installs the adapter and sends the first request. Each later
 * load-more event sends another request through loadVideos(), whose reply goes to
 * VideoTutorialsResponseCallback. The videos list is shared with the adapter, and page selects
 * what the next request asks for.
 */
package com.belvilin.android.se;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvilin.android.se.adapters.VideoAdapter;
import com.belvilin.android.se.models.LoginData;
import com.belvilin.android.se.models.PANEL;
import com.belvilin.android.se.models.VideoTutorial;
import com.belvilin.android.se.network.ApiClient;
import com.belvilin.android.se.util.AppPreferences;
import com.recyclerview.library.adapter.base.RequestLoadMoreListener;

import java.util.ArrayList;

/**
 * Screen listing video tutorials. Requests come in pages of 20, and each call to onLoadMoreRequested() issues one
 * more request.
 */
public class VideoTutorialsActivity extends BaseActivity implements RequestLoadMoreListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    LoginData loginData;
    @BindView(R.id.videoRecyclerView)
    RecyclerView videoRecyclerView;

    VideoAdapter adapter;
    /**
     * Set from the adapter's data size in setupAdapter; since videos starts empty, it is 0 there.
     */
    int itemCount = 0;
    /**
     * Zero-based page index sent with each request; loadVideos reads it but does not change it.
     */
    int page = 0;
    /**
     * The list is handed to the adapter, so this activity and the adapter work on the same list.
     */
    ArrayList<VideoTutorial> videos = new ArrayList<>();

    private void setupAdapter() {
        adapter = new VideoAdapter(videos);
        adapter.openLoadAnimation();
        videoRecyclerView.setAdapter(adapter);
        itemCount = adapter.getData().size();

        adapter.setOnLoadMoreListener(this);
        // The threshold of 20 matches the page size passed to retrieveVideos.
        adapter.openLoadMore(20);
    }

    private void loadVideos() {
        progressDialog.show();
        // The auth token comes from loginData, so loadLoginData must have run before the first
        // call.
        ApiClient.getApi().retrieveVideos(loginData.getAuthToken(), PANEL.APP, page, 20)
                .enqueue(new VideoTutorialsResponseCallback(this));
    }

    @Override
    public void onLoadMoreRequested() {
        loadVideos();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sukam_video);
        // Binding must follow setContentView because it looks the views up in that layout; the
        // toolbar is used right after.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Videos");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        loginData = AppPreferences.loadLoginData();
        videoRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        setupAdapter();
        videoRecyclerView.setAdapter(adapter);
        loadVideos();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
