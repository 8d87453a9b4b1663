/*
 * Paged spare parts list: onCreate sets up the adapter with load-more and an item touch listener,
 * then requests the first page. The adapter requests later pages through onLoadMoreRequested. Each
 * request sends the auth token, currentPage and a page size of 50, and its result goes to
 * SparePartsPageCallback. addSearchHeader puts a search field above the list, and
 * subscribeToSearchQuery attaches a debounced query pipeline to it. showAddToCartDialog offers a
 * quantity for one part and hands the result to AddToCartClickListener. The query subscription is
 * released in onDestroy.
 */
package com.belvilin.android.se;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvilin.android.se.adapters.SparePartSuggestionAdapter;
import com.belvilin.android.se.adapters.SparePartListAdapter;
import com.belvilin.android.se.models.EngineerStockDisplay;
import com.belvilin.android.se.models.LoginData;
import com.belvilin.android.se.models.SparePart;
import com.belvilin.android.se.network.ApiClient;
import com.belvilin.android.se.util.AppPreferences;
import com.recyclerview.library.adapter.base.RequestLoadMoreListener;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

public class SparePartsActivity extends BaseActivity implements RequestLoadMoreListener {

    @BindView(R.id.sparePartsRecyclerView)
    RecyclerView sparePartsRecyclerView;


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private EditText partsQueryView;

    RecyclerView partsSuggestionRecyclerView;

    private rx.Subscription querySubscription;


    LoginData loginData;

    SparePartListAdapter sparePartsAdapter;
    SparePartSuggestionAdapter stockListAdapter;

    /**
     * Holds the adapter's item count at setup time, which is 0 because spareParts is still empty
     * when onCreate calls setupRecyclerView.
     */
    int loadedCount = 0;

    /**
     * Page index sent with every request, starting at 0. This class itself never changes it.
     */
    int currentPage = 0;
    ArrayList<SparePart> spareParts = new ArrayList<>();

    rx.Subscription loadSubscription;

    void showAddToCartDialog(SparePart sparePart) {
        // A fresh, empty stock display supplies the field's starting quantity and is passed to the
        // click listener along with the part.
        EngineerStockDisplay engineerStockDisplay = new EngineerStockDisplay();
        LayoutInflater inflater = getLayoutInflater();
        View alertLayout = inflater.inflate(R.layout.dialog_add_cart, null);

        TextView sparePartName = (TextView) alertLayout.findViewById(R.id.spareName);
        TextView sparePartPrice = (TextView) alertLayout.findViewById(R.id.sparePrice);
        EditText quantity = (EditText) alertLayout.findViewById(R.id.spareQuantity);
        Button addToCartBtn = (Button) alertLayout.findViewById(R.id.addToCart);

        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setView(alertLayout);

        sparePartName.setText(sparePart.getName());
        // Formats the price to two decimals, so 1234.5 shows as "Price: Rs. 1234.50".
        String price = String.format("%.2f", sparePart.getPrice());
        sparePartPrice.setText("Price: Rs. " + price);
        // Concatenating with an empty string turns the quantity into the text that setText needs.
        quantity.setText(engineerStockDisplay.getQuantity() + "");

        // Places the cursor after the prefilled quantity, so typing appends to it.
        quantity.setSelection(quantity.getText().length());

        // The listener receives the dialog, the quantity field, the stock display and the part.
        addToCartBtn.setOnClickListener(new AddToCartClickListener(this, alertDialog, quantity, engineerStockDisplay, sparePart));

        alertDialog.show();

    }


    private void setupRecyclerView() {
        sparePartsAdapter = new SparePartListAdapter(spareParts);

        sparePartsAdapter.openLoadAnimation();

        sparePartsRecyclerView.setAdapter(sparePartsAdapter);

        // Read after setAdapter, so it counts whatever the adapter holds at this point.
        loadedCount = sparePartsAdapter.getData().size();


        sparePartsAdapter.setOnLoadMoreListener(this);
        // Gives the adapter a page size of 50, matching the size that loadSpareParts requests.
        // When more rows are wanted, the adapter calls this activity's onLoadMoreRequested.
        sparePartsAdapter.openLoadMore(50);

        //Spare part items
        sparePartsRecyclerView.addOnItemTouchListener(new SparePartItemClickListener(this));

    }


    /**
     * Must run after setupRecyclerView, because it adds the header to sparePartsAdapter. It must
     * also run before subscribeToSearchQuery, which reads the partsQueryView set here. The header
     * is inflated against the list's parent with attach false, so it gets that parent's layout
     * params without being added to it.
     */
    final void addSearchHeader() {
        //Inflate search view
        View searchHeader = getLayoutInflater().inflate(R.layout.header_view_search,
                (ViewGroup) sparePartsRecyclerView.getParent(), false);
        partsQueryView = (EditText) ButterKnife.findById(searchHeader, R.id.partsQueryView);
        partsSuggestionRecyclerView = (RecyclerView) ButterKnife.findById(searchHeader, R.id.partsSuggestionList);

        sparePartsAdapter.addHeaderView(searchHeader);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spare_parts);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Spare Parts");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        loginData = AppPreferences.loadLoginData();

        // The layout manager is set before any adapter, so the list can lay out its rows.
        sparePartsRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        setupRecyclerView();
        sparePartsRecyclerView.setAdapter(sparePartsAdapter);

        // Loads the first page on create. onLoadMoreRequested runs the same load later.
        loadSpareParts();

    }

    @Override
    protected void onDestroy() {
        // Null when subscribeToSearchQuery was never called. Otherwise, this stops the text
        // pipeline before the activity goes away.
        if (querySubscription != null) {
            querySubscription.unsubscribe();
        }
        super.onDestroy();
    }

    //Load spare parts from server
    @Override
    public void onLoadMoreRequested() {
        loadSpareParts();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    private void loadSpareParts() {
        // Shows the dialog before the asynchronous request. loginData must already be loaded,
        // which onCreate does before the first call.
        progressDialog.show();
        ApiClient.getApi().retrieveSpareParts(loginData.getAuthToken(), currentPage, 50).enqueue(new SparePartsPageCallback(this));
    }


    final void subscribeToSearchQuery() {
        // partsQueryView must already be set by addSearchHeader. Events pass a one-second
        // debounce, then the map, error and filter steps, each built with this activity.
        querySubscription = RxTextView.textChangeEvents(partsQueryView)
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(1L, TimeUnit.SECONDS)
                .map(new SparePartsQueryTextFunc(this))
                .doOnError(new SparePartsErrorAction(this))
                .filter(new SparePartsQueryHandler(this))
                .subscribe();
    }

}
