/*
 * Shows the logged-in engineer's spare part orders in a RecyclerView and a rupee total in a
 * toolbar action view. onCreate binds the views, reads login data from AppPreferences, builds the
 * adapter over the shared items list and sends the first request. OrdersResponseCallback receives
 * each reply along with this activity, and the list's load-more hook sends the same request again.
 * The fields items, total, offset and itemCount are package-private, so the helper classes in this
 * package that are handed this activity can reach them. addSearchHeader must run before
 * setupSearch, and both need the adapter to exist.
 */
package com.belvilin.android.se;

import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvilin.android.se.adapters.OrderItemAdapter;
import com.belvilin.android.se.adapters.OrdersAdapter;
import com.belvilin.android.se.models.EngineerStockDisplay;
import com.belvilin.android.se.models.LoginData;
import com.belvilin.android.se.models.ServiceEngineerSparePartOrder;
import com.belvilin.android.se.network.ApiClient;
import com.belvilin.android.se.util.AppPreferences;
import com.recyclerview.library.adapter.base.RequestLoadMoreListener;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Lists the engineer's spare part orders in CREATED status, with a rupee total in the toolbar. The
 * onLoadMoreRequested() override reloads orders using the current offset.
 */
public class MyOrdersActivity extends BaseActivity implements RequestLoadMoreListener {

    /**
     * Read once in onCreate. Every request takes the employee id and auth token from it, so a null
     * login or a null employee makes loadOrders throw a NullPointerException.
     */
    LoginData loginData;
    LinearLayoutManager layoutManager;

    @BindView(R.id.ordersRecyclerView) RecyclerView ordersRecyclerView;
    @BindView(R.id.toolbar) Toolbar toolbar;
    OrdersAdapter orderHelper;
    TextView totalCountView;
    Subscription searchSubscription;
    OrderItemAdapter adapter;
    int itemCount = 0;
    int offset = 0;
    ArrayList<EngineerStockDisplay> items = new ArrayList<>();
    /**
     * Shown in the toolbar through a cast to int, which drops the fraction: 1234.99 appears as ₹
     * 1234, and any value above 2147483647 shows as 2147483647.
     */
    double total = 0.0d;
    Subscription retrySubscription;
    private EditText searchQueryView;
    RecyclerView suggestionList;

    /**
     * Wraps items in a new OrderItemAdapter, attaches it to the RecyclerView and registers this
     * activity as its load-more listener, so further loads arrive through onLoadMoreRequested.
     */
    private void setupAdapter() {
        adapter = new OrderItemAdapter(items);
        adapter.openLoadAnimation();
        ordersRecyclerView.setAdapter(adapter);
        // Read right after the adapter is built and before any request has run, so it reflects
        // only what items already held at that point.
        itemCount = adapter.getData().size();
        adapter.setOnLoadMoreListener(this);
        adapter.openLoadMore(1);
    }

    /**
     * Inflates against the list's parent so the header's layout params resolve, but passes
     * attachToRoot as false because the adapter adds the header itself. It also keeps the query
     * field that setupSearch needs. Calling this before setupAdapter throws, because adapter is
     * still null.
     */
    final void addSearchHeader() {
        View view = getLayoutInflater().inflate(R.layout.header_view_search, (ViewGroup) ordersRecyclerView.getParent(), false);
        this.searchQueryView = (EditText) ButterKnife.findById(view, R.id.partsQueryView);
        this.suggestionList = (RecyclerView) ButterKnife.findById(view, R.id.partsSuggestionList);
        this.adapter.addHeaderView(view);
    }

    /**
     * Shows progressDialog, then enqueues a request for the employee's CREATED orders, starting at
     * whatever offset holds at that moment. The result comes back later in OrdersResponseCallback,
     * not as a return value.
     */
    private void loadOrders() {
        progressDialog.show();
        ApiClient.getApi().retrieveSparePartOrder(loginData.getEmployee().getId(), ServiceEngineerSparePartOrder.ORDER_STATUS.CREATED, loginData.getAuthToken(), offset, 2000)
                .enqueue(new OrdersResponseCallback(this));
    }

    /**
     * The null check covers a reply that arrives before onCreateOptionsMenu has created the view.
     * The amount still appears in that case, because onCreateOptionsMenu writes total when it
     * runs.
     */
    final void updateTotal() {
        if(totalCountView != null)
            totalCountView.setText("₹ "+String.valueOf((int)total));
    }

    /**
     * searchQueryView is set only by addSearchHeader, so that must run before this. The
     * subscription is released in onDestroy, as nothing subscribes again after a stop.
     */
    final void setupSearch() {
        // debounce waits for 1 s without a new text event, so typing p, pu, pum, pump quickly
        // passes only the pump event. Called without a scheduler, debounce emits on RxJava's
        // computation scheduler, so the mapper and then the filter run there rather than on the
        // main thread.
        searchSubscription = RxTextView.textChangeEvents(searchQueryView)
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(1L, TimeUnit.SECONDS)
                .map(new OrdersSearchTextMapper(this))
                .filter(new OrdersSearchFunction(this))
                .subscribe();
    }

    @Override
    public void onLoadMoreRequested() {
        loadOrders();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_orders);
        // The bound fields such as toolbar stay null until this call fills them from the content
        // view set just above.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("My Orders");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Must be loaded before loadOrders, which reads the employee id and token from it.
        loginData = AppPreferences.loadLoginData();
        layoutManager = new LinearLayoutManager(this);
        ordersRecyclerView.setLayoutManager(layoutManager);
        // Builds the adapter before loadOrders sends the first request, so the list exists when
        // the reply arrives.
        setupAdapter();
        ordersRecyclerView.setAdapter(adapter);
        loadOrders();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.my_orders_menu, menu);

        // Finds the total inside the custom action view of the actionTotalCount item, which throws
        // if that item has no action view. totalCountView is first set here, which is why
        // updateTotal checks it for null.
        totalCountView = (TextView) MenuItemCompat.getActionView(menu.findItem(R.id.actionTotalCount)).findViewById(R.id.totalCount);
        totalCountView.setText("₹ "+String.valueOf((int)total));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen and reports the event as handled.
        if(item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(searchSubscription != null)
            searchSubscription.unsubscribe();
    }

}
