/*
 * Lists the engineer's stock for the defective spare parts screen. onCreate loads the saved login,
 * attaches an adapter over the parts list and starts an asynchronous stock request whose callback
 * holds this activity. A search header can be put above the list, and watchSearchQuery passes its
 * text, after a one-second pause, through an extract function and a filter function that both hold
 * this activity. onDestroy ends that subscription.
 */
package com.belvilin.android.se;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvilin.android.se.adapters.DefectiveStockAdapter;
import com.belvilin.android.se.adapters.StockSuggestionAdapter;
import com.belvilin.android.se.models.EngineerStockDisplay;
import com.belvilin.android.se.models.LoginData;
import com.belvilin.android.se.network.ApiClient;
import com.belvilin.android.se.util.AppPreferences;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class DefectivePartsActivity extends BaseActivity {

    /**
     * The adapter is built over this same list, so changes to it show in the list once the adapter
     * is notified.
     */
    ArrayList<EngineerStockDisplay> parts = new ArrayList<>();

    @BindView(R.id.defectivesRecyclerView)
    RecyclerView defectivesRecyclerView;

    LinearLayoutManager layoutManager;

    DefectiveStockAdapter partsAdapter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    LoginData loginData;
    RecyclerView suggestionList;
    StockSuggestionAdapter suggestionAdapter;

    private EditText searchQueryView;
    private Subscription searchSubscription;
    Subscription subscription;

    private void setupAdapter() {
        partsAdapter = new DefectiveStockAdapter(parts);
        partsAdapter.openLoadAnimation();
        defectivesRecyclerView.setAdapter(partsAdapter);
    }

    /* Adds the search header to the list. */
    final void addSearchHeader() {
        // The parent is passed so the header's layout params resolve, but it is not attached,
        // since the adapter places it.
        View header = getLayoutInflater().inflate(
                R.layout.header_view_search,
                (ViewGroup) defectivesRecyclerView.getParent(), false);

        searchQueryView = ButterKnife.findById(header, R.id.partsQueryView);
        suggestionList = ButterKnife.findById(header, R.id.partsSuggestionList);
        partsAdapter.addHeaderView(header);
    }

    private void loadStock() {

        // Uses the inherited progress dialog; the callback gets this activity.
        progressDialog.show();
        // Employee id and auth token come from loginData, so it must be loaded before this runs.
        ApiClient.getApi().retrieveMyStock(loginData.getEmployee().getId(), loginData.getAuthToken())
                .enqueue(new DefectivePartsCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_defective);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Defective spare parts");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Must come before loadStock, which reads the employee and token from it.
        loginData = AppPreferences.loadLoginData();

        layoutManager = new LinearLayoutManager(this);
        defectivesRecyclerView.setLayoutManager(layoutManager);
        setupAdapter();
        defectivesRecyclerView.setAdapter(partsAdapter);

        loadStock();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    final void watchSearchQuery() {

        // searchQueryView is set by addSearchHeader, so that must run first. debounce passes on an
        // event only after the text has stayed unchanged for one second; typing "bat" quickly
        // gives one event for "bat". subscribe takes no handlers, so the work happens in the map
        // and filter steps.
        searchSubscription = RxTextView.textChangeEvents(searchQueryView)
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(1L, TimeUnit.SECONDS)
                .map(new SearchTextExtractFunc(this))
                .filter(new DefectiveSearchFunc(this))
                .subscribe();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The watch may never have started, so the subscription can be null. It lasts while the
        // screen is stopped, as nothing in this class subscribes again.
        if (searchSubscription != null) {
            searchSubscription.unsubscribe();
        }
    }
}
