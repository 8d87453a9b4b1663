/*
 * Shows the logged-in engineer's stock in a RecyclerView, with a rupee total in an action view
 * inflated from the same menu the orders screen uses. onCreate binds the views, loads login data,
 * creates a StockAdapter over items and requests the stock once. StockResponseCallback is handed
 * this activity to deal with the reply. No load-more listener is registered. The search header and
 * its debounced text watcher are set up by addSearchHeader and then setupSearch, on an adapter
 * that must already exist.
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

import com.belvilin.android.se.adapters.StockSuggestionAdapter;
import com.belvilin.android.se.adapters.StockAdapter;
import com.belvilin.android.se.models.EngineerStockDisplay;
import com.belvilin.android.se.models.LoginData;
import com.belvilin.android.se.network.ApiClient;
import com.belvilin.android.se.util.AppPreferences;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class MyStockActivity extends BaseActivity {

    @BindView(R.id.stockRecyclerView)RecyclerView stockRecyclerView;
    @BindView(R.id.toolbar) Toolbar toolbar;
    StockSuggestionAdapter stockHelper;
    LoginData loginData;
    LinearLayoutManager layoutManager;
    TextView totalCountView;
    Subscription searchSubscription;
    Subscription pendingSubscription;
    StockAdapter adapter;
    ArrayList<EngineerStockDisplay> items = new ArrayList<>();
    /**
     * Shown truncated to int, so 99.9 appears as ₹ 99.
     */
    double total = 0.0d;
    private EditText searchQueryView;
    RecyclerView suggestionList;

    /**
     * Unlike the orders and notification screens, this registers no load-more listener and opens
     * no load-more.
     */
    private void setupAdapter() {
        adapter = new StockAdapter(items);
        adapter.openLoadAnimation();
        stockRecyclerView.setAdapter(adapter);
    }

    /**
     * The header is inflated against the list's parent for its layout params but is not attached,
     * since the adapter adds it. adapter must already be set by setupAdapter, or this throws a
     * NullPointerException.
     */
    final void addSearchHeader() {
        View view = getLayoutInflater().inflate(R.layout.header_view_search, (ViewGroup) stockRecyclerView.getParent(), false);
        this.searchQueryView = (EditText) ButterKnife.findById(view, R.id.partsQueryView);
        this.suggestionList = (RecyclerView) ButterKnife.findById(view, R.id.partsSuggestionList);
        this.adapter.addHeaderView(view);
    }

    /**
     * Requests the employee's whole stock in one call, with no offset or count. progressDialog is
     * shown first, and the reply goes to StockResponseCallback.
     */
    private void loadStock() {
        progressDialog.show();
        ApiClient.getApi().retrieveMyStock(loginData.getEmployee().getId(), loginData.getAuthToken())
                .enqueue(new StockResponseCallback(this));
    }

    /**
     * Skips the write while totalCountView is null, which it is until onCreateOptionsMenu runs;
     * that method then shows the current total itself.
     */
    final void updateTotal() {
        if(totalCountView != null)
            totalCountView.setText("₹ "+String.valueOf((int)total));
    }

    /**
     * searchQueryView comes from addSearchHeader, which must run before this. The subscription is
     * released in onDestroy, as nothing subscribes again after a stop.
     */
    final void setupSearch() {
        // The 1 s debounce drops the text in between: p, pu, pum, pump typed within a second
        // yields one event, for pump, which goes to StockSearchTextMapper and then
        // StockSearchFunction. debounce emits on RxJava's computation scheduler, not on the main
        // thread.
        searchSubscription = RxTextView.textChangeEvents(searchQueryView)
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(1L, TimeUnit.SECONDS)
                .map(new StockSearchTextMapper(this))
                .filter(new StockSearchFunction(this))
                .subscribe();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_stock);
        // Fills stockRecyclerView and toolbar, which setSupportActionBar and setLayoutManager use
        // just below.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("My Stock");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Must be loaded before loadStock, which reads the employee id and auth token from it.
        loginData = AppPreferences.loadLoginData();
        layoutManager = new LinearLayoutManager(this);
        stockRecyclerView.setLayoutManager(layoutManager);
        setupAdapter();
        stockRecyclerView.setAdapter(adapter);
        loadStock();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.my_orders_menu, menu);

        // totalCountView is first set here, so any earlier updateTotal call does nothing, and this
        // line shows the total reached so far.
        totalCountView = (TextView) MenuItemCompat.getActionView(menu.findItem(R.id.actionTotalCount)).findViewById(R.id.totalCount);
        totalCountView.setText("₹ "+String.valueOf((int)total));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen and consumes the event.
        if(item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(searchSubscription != null)
            searchSubscription.unsubscribe();
    }
}
