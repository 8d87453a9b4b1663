/*
 * Shows one customer's complaints in a vertical list under a toolbar whose up arrow closes the
 * screen. The customer arrives as JSON in the "data" extra and is parsed with the app's Gson. The
 * adapter is built from the customer's complaints, and touches on the list go to a listener that
 * holds this activity.
 */
package com.belvilin.android.se;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvilin.android.se.adapters.CustomerProductAdapter;
import com.belvilin.android.se.models.Customer;
import com.belvilin.android.se.network.ApiClient;

public class CustomerComplaintsActivity extends BaseActivity {


    Customer customer;

    @BindView(R.id.complaintsRecyclerView)
    RecyclerView complaintsRecyclerView;

    CustomerProductAdapter complaintsAdapter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private void setupComplaints() {
        // Needs customer to be set, so onCreate parses the extra before calling this.
        complaintsAdapter = new CustomerProductAdapter(customer.getComplaints());
        complaintsAdapter.openLoadAnimation();
        complaintsRecyclerView.setAdapter(complaintsAdapter);
        // Touch events on rows go to the listener, which holds this activity.
        complaintsRecyclerView.addOnItemTouchListener(new ComplaintItemClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_customer_complaints);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Complaints");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Gson returns null for a null or empty string, so a missing extra leaves customer null
        // and setupComplaints then fails on it.
        customer = ApiClient.createGson().fromJson(getIntent().getStringExtra("data"), Customer.class);

        complaintsRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        setupComplaints();

        complaintsRecyclerView.setAdapter(complaintsAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's up arrow ends this activity and returns to the previous screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
