/*
 * Lets the user type a product query into partsQueryView and reacts to it after a pause. The text
 * watcher is subscribed in onStart and released in onStop, so it is live only while the screen is
 * visible. Each pass maps the text with SearchTextFunc, passes errors to ProductSearchErrorAction,
 * then filters with ProductSearchFunc. Leaving through the up arrow returns RESULT_CANCELED.
 */
package com.belvilin.android.se;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvilin.android.se.adapters.ProductAdapter;
import com.belvilin.android.se.models.LoginData;
import com.belvilin.android.se.util.AppPreferences;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class ProductSearchActivity extends BaseActivity {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.partsQueryView) EditText partsQueryView;
    @BindView(R.id.partsSuggestionList) RecyclerView partsSuggestionRecyclerView;

    private Subscription searchSubscription;
    /**
     * onStop unsubscribes this whenever it has been set.
     */
    Subscription suggestionSubscription;
    ProductAdapter adapter;
    LoginData loginData;

    /**
     * Replaces searchSubscription on each onStart, after onStop has unsubscribed the previous one,
     * so chains do not build up. debounce passes only the last text after a 1 s pause and emits on
     * RxJava's computation scheduler. doOnError sits before filter, so it sees errors from the
     * source, debounce and the mapper, but not from ProductSearchFunc.
     */
    private void observeSearchQuery() {
        searchSubscription = RxTextView.textChangeEvents(partsQueryView)
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(1L, TimeUnit.SECONDS)
                .map(new SearchTextFunc(this))
                .doOnError(new ProductSearchErrorAction(this))
                .filter(new ProductSearchFunc(this))
                .subscribe();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_search);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Search Product");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Loaded here, before onStart starts the watcher.
        loginData = AppPreferences.loadLoginData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home) {
            // The caller gets RESULT_CANCELED when the user leaves without a choice.
            setResult(RESULT_CANCELED);
            finish();
            return true;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if(searchSubscription != null)
            searchSubscription.unsubscribe();
        // A pending request is made again for the same text when onStart subscribes anew.
        if(suggestionSubscription != null)
            suggestionSubscription.unsubscribe();
    }

    @Override
    protected void onStart() {
        super.onStart();
        observeSearchQuery();
    }
}
