/*
 * Lists the logged-in employee's closed complaints, most recently closed first, requesting them in
 * pages of 20 through ClosedCallGroupsCallback. The adapter's load-more hook calls loadHistory
 * again, and row taps go to ClosedCallItemClickListener. A search view with a filter adapter over
 * filterItems gets its listeners in onResume. The activity is registered on the default EventBus,
 * and changeComplaint swaps a posted complaint into the selected row.
 */
package com.belvilin.android.se;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.belvilin.android.se.adapters.ClosedCallFilterAdapter;
import com.belvilin.android.se.adapters.ClosedCallsAdapter;
import com.belvilin.android.se.models.COMPLAINT_STATUS;
import com.belvilin.android.se.models.Complaint;
import com.belvilin.android.se.models.CustomerFilterItem;
import com.belvilin.android.se.models.LoginData;
import com.belvilin.android.se.network.ApiClient;
import com.belvilin.android.se.util.AppPreferences;
import com.recyclerview.library.adapter.base.RequestLoadMoreListener;

import java.util.ArrayList;

public class ClosedCallsActivity extends BaseActivity implements RequestLoadMoreListener {
    @BindView(R.id.closedCallsRecyclerView)
    RecyclerView closedCallsRecyclerView;
    ClosedCallsAdapter adapter;
    LoginData loginData;
    ArrayList<Complaint> complaints = new ArrayList<>();
    /**
     * Page number sent with each history request; it starts at 0, and the methods here only read
     * it.
     */
    int page = 0;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    ClosedCallFilterAdapter searchAdapter;
    ArrayList<CustomerFilterItem> filterItems = new ArrayList<>();
    @BindView(R.id.search_view)
    MaterialSearchView searchView;
    /**
     * -1 means no row is selected, and changeComplaint ignores posted complaints while it holds
     * that value.
     */
    int selectedIndex = -1;

    private void setupAdapter() {
        adapter = new ClosedCallsAdapter(complaints);
        adapter.openLoadAnimation();
        closedCallsRecyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this);
        // The load-more page size of 20 matches the page size requested in loadHistory.
        adapter.openLoadMore(20);
        closedCallsRecyclerView.addOnItemTouchListener(new ClosedCallItemClickListener(this));
    }

    private void loadHistory() {
        progressDialog.show();
        // The sort parameter asks for the newest closing time first.
        ApiClient.getApi().retrieveHistory(loginData.getEmployee().getId(), COMPLAINT_STATUS.CLOSED, loginData.getAuthToken(), page, 20, "closedTime,desc")
                .enqueue(new ClosedCallGroupsCallback(this));
    }

    @org.greenrobot.eventbus.Subscribe
    public void changeComplaint(Complaint complaint) {
        if (selectedIndex != -1) {
            complaints.set(selectedIndex, complaint);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        loadHistory();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open search, and only leaves the screen when no search is open.
        if (searchView.isSearchOpen()) {
            searchView.closeSearch();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_closed_calls);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Submitted Calls");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Registered before the first load, so posted complaints reach changeComplaint for the
        // activity's whole life.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        loginData = AppPreferences.loadLoginData();
        closedCallsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        setupAdapter();
        closedCallsRecyclerView.setAdapter(adapter);
        loadHistory();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.closed_menu, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        // Links the search view to the menu's search action, so that item opens it.
        searchView.setMenuItem(item);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // Paired with the register(this) call in onCreate.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Each resume builds a new filter adapter over the same filterItems list and gives all
        // three listeners this activity.
        searchAdapter = new ClosedCallFilterAdapter(this, filterItems);
        searchView.setAdapter(searchAdapter);
        searchView.setOnSearchViewListener(new SearchViewListener(this));
        searchView.setOnQueryTextListener(new ClosedCallSearchQueryListener(this));
        searchView.setOnItemClickListener(new ClosedCallSuggestionClickListener(this));
    }
}
