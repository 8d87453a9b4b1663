/*
 * Spare part search screen: text changes in the query field pass through a debounced Rx pipeline
 * whose mapping, error and filtering steps are separate classes given this activity. The pipeline
 * is built in onStart and unsubscribed in onStop, so it runs only while the screen is visible. The
 * onStop handler also unsubscribes pendingSubscription. Login data is loaded once in onCreate and
 * kept in a field.
 */
package com.belvilin.android.se;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvilin.android.se.adapters.FilterProductAdapter;
import com.belvilin.android.se.models.LoginData;
import com.belvilin.android.se.util.AppPreferences;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

public class SparePartSearchActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.partsQueryView)
    EditText partsQueryView;


    @BindView(R.id.partsSuggestionList)
    RecyclerView partsSuggestionRecyclerView;


    /**
     * Replaced each time onStart runs. onStop calls unsubscribe() on the current one, so only the latest
     * subscription is reached from here.
     */
    private rx.Subscription querySubscription;

    rx.Subscription pendingSubscription;

    FilterProductAdapter partsAdapter;

    LoginData loginData;

    //Subscribe to EditText text changed listener
    private void subscribeToPartsQuery() {
        // Waits until the text has been still for one second, so typing "pump" quickly yields one
        // event for "pump", not four. The filter step is where each query is handled. The result
        // is dropped, because subscribe() is given no observer.
        querySubscription = RxTextView.textChangeEvents(partsQueryView)
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(1L, TimeUnit.SECONDS)
                .map(new SparePartQueryTextFunc(this))
                .doOnError(new SparePartSearchErrorAction(this))
                .filter(new SparePartQueryHandler(this))
                .subscribe();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spare_part_search);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // These calls must follow setSupportActionBar, because they configure the toolbar that it
        // installs as the action bar.
        getSupportActionBar().setTitle("Search Spare Part");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        loginData = AppPreferences.loadLoginData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Leaving by the Up arrow reports RESULT_CANCELED, so the caller sees that no part was
            // chosen.
            setResult(RESULT_CANCELED);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (querySubscription != null) {
            querySubscription.unsubscribe();
        }
        // A pending request is made again for the same text when onStart subscribes anew.
        if (pendingSubscription != null) {
            pendingSubscription.unsubscribe();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the unsubscribe in onStop, so each start makes exactly one fresh
        // subscription.
        subscribeToPartsQuery();
    }
}
