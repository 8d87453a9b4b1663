/*
 * Shows the locally stored spare-part cart with its total value, and sends the cart as an order.
 * onCreate builds the adapter over cartItems, and loadCart fills it from AppPreferences while
 * summing price times quantity into total. A non-empty cart also gets a search header; its text
 * changes are debounced by one second and passed through CartSearchTextMapper and
 * CartSearchFunction. The total view and the send item live in the options menu, so updateTotal
 * and updateOrderButton do nothing until onCreateOptionsMenu has run. sendOrder turns each cart
 * entry into an OrderItem and posts them with the engineer's ids.
 */
package com.belvilin.android.se;

import android.os.Bundle;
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

import com.belvilin.android.se.adapters.EngineerStockLocalCartAdapter;
import com.belvilin.android.se.adapters.CartAdapter;
import com.belvilin.android.se.models.EngineerStockDisplay;
import com.belvilin.android.se.models.LoginData;
import com.belvilin.android.se.models.OrderItem;
import com.belvilin.android.se.models.ServiceEngineerSparePartOrder;
import com.belvilin.android.se.network.ApiClient;
import com.belvilin.android.se.util.AppPreferences;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

public class MyCartActivity extends BaseActivity {

  LinearLayoutManager layoutManager;
  @BindView(R.id.cartRecyclerView)
  RecyclerView cartRecyclerView;

  CartAdapter cartAdapter;
  LoginData loginData;

  @BindView(R.id.toolbar)
  Toolbar toolbar;
  ArrayList<EngineerStockDisplay> cartItems = new ArrayList<>();
  /**
   * Cart value in rupees, rebuilt from zero by loadCart and shown with its fraction cut off.
   */
  double total = 0;
  TextView totalCountView;
  private EditText partsQueryView;
  RecyclerView partsSuggestionList;
  rx.Subscription searchSubscription;
  EngineerStockLocalCartAdapter partsAdapter;
  rx.Subscription pendingSubscription;
  MenuItem orderMenuItem;

  final void updateTotal() {
    if (totalCountView != null) {
      // The int cast truncates, e.g. 1499.99 shows as "₹ 1499".
      totalCountView.setText("₹ " + String.valueOf((int) total));
    }
  }

  /**
   * Shows the send item only while the stored cart holds something.
   */
  final void updateOrderButton() {
    // Does nothing until onCreateOptionsMenu has set orderMenuItem.
    if (orderMenuItem != null) orderMenuItem.setVisible(AppPreferences.loadMyCart().size() > 0);
  }

  private void sendOrder() {
    // The count comes from the adapter's data. An empty cart shows a toast and sends nothing.
    if (cartAdapter.getData().size() > 0) {
      progressDialog.show();
      ServiceEngineerSparePartOrder order = new ServiceEngineerSparePartOrder();
      // The service centre and engineer ids both come from the employee record of the stored
      // login.
      order.setServiceCenterId(loginData.getEmployee().getServiceCenterId());
      order.setServiceEngineerId(loginData.getEmployee().getId());
      ArrayList<OrderItem> orderItemsArray = new ArrayList<>();
      // Each item carries only name, quantity, spare part id and ERP code; price is not sent.
      for (EngineerStockDisplay engineerStockDisplay : cartAdapter.getData()) {
        OrderItem orderItem = new OrderItem();
        orderItem.setName(engineerStockDisplay.getName());
        orderItem.setQuantity(engineerStockDisplay.getQuantity());
        orderItem.setSparePartId(engineerStockDisplay.getSparePartId());
        orderItem.setErpCode(engineerStockDisplay.getErpCode());
        orderItemsArray.add(orderItem);
      }
      order.setOrderItems(orderItemsArray);
      ApiClient.getApi().sparePartOrder(loginData.getAuthToken(), order).enqueue(new CartOrderCallback(this));
    } else {
      showToast("Your cart is empty.");
    }
  }

  private void setupRecyclerView() {
    cartAdapter = new CartAdapter(cartItems);
    cartAdapter.openLoadAnimation();
    cartRecyclerView.setAdapter(cartAdapter);
    // The listener is set after the adapter is attached, and CartRemoveListener receives this
    // activity.
    cartAdapter.setListener(new CartRemoveListener(this));
  }

  private void addSearchHeader() {
    // The header is inflated with the RecyclerView's parent for layout parameters but not attached
    // (false); the adapter adds it as a header instead.
    View headerView = getLayoutInflater().inflate(R.layout.header_view_search, (ViewGroup) cartRecyclerView.getParent(), false);
    partsQueryView = ButterKnife.findById(headerView, R.id.partsQueryView);
    partsSuggestionList = ButterKnife.findById(headerView, R.id.partsSuggestionList);
    cartAdapter.addHeaderView(headerView);
  }

  private void loadCart() {
    // Reset first so that a reload does not add onto an old sum.
    total = 0;
    ArrayList<EngineerStockDisplay> list = AppPreferences.loadMyCart();
    if (list.size() > 0) {
      for (EngineerStockDisplay stock : list) {
        // e.g. 250.0 × 2 and 100.0 × 1 give a total of 600.0.
        total += stock.getPrice() * stock.getQuantity();
      }
      updateTotal();
      // The header must exist before observeSearchQuery, which reads the partsQueryView that
      // addSearchHeader sets; an empty cart gets no search box.
      addSearchHeader();
      observeSearchQuery();
      // The stored list goes into cartItems, the list the adapter was built with and search reads.
      cartAdapter.addData(list);
    } else {
      // With no stored items, only an empty view is shown, and no search header or subscription is
      // created.
      View emptyView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) cartRecyclerView.getParent(), false);
      cartAdapter.setEmptyView(emptyView);
      cartAdapter.notifyDataSetChanged();
    }
  }

  /**
   * The subscription is kept so unsubscribeSearch and onDestroy can end it.
   */
  private void observeSearchQuery() {
    // debounce passes on only the last text event after one second without new input. The mapper
    // and filter do the work, and subscribe only starts the chain.
    searchSubscription = RxTextView.textChangeEvents(partsQueryView)
      .observeOn(AndroidSchedulers.mainThread())
      .debounce(1L, TimeUnit.SECONDS)
      .map(new CartSearchTextMapper(this))
      .filter(new CartSearchFunction(this))
      .subscribe();
  }

  protected void unsubscribeSearch() {
    // Null until a non-empty cart sets up the subscription.
    if (searchSubscription != null) searchSubscription.unsubscribe();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_cart);
    ButterKnife.bind(this);
    setSupportActionBar(toolbar);
    getSupportActionBar().setTitle("My Cart");
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    loginData = AppPreferences.loadLoginData();
    layoutManager = new LinearLayoutManager(this);
    cartRecyclerView.setLayoutManager(layoutManager);
    setupRecyclerView();
    cartRecyclerView.setAdapter(cartAdapter);
    loadCart();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.cart_menu, menu);
    MenuItem menuItem = menu.findItem(R.id.actionTotalCount);
    orderMenuItem = menu.findItem(R.id.action_cart_send);
    // The total item uses a custom action view, and the text view is looked up inside it.
    totalCountView = (TextView) android.support.v4.view.MenuItemCompat.getActionView(menuItem).findViewById(R.id.totalCount);
    // loadCart runs in onCreate, possibly before this view exists, in which case updateTotal
    // skipped it; so the total is written here as well.
    totalCountView.setText("₹ " + String.valueOf((int) total));
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int itemId = item.getItemId();
    if (itemId == android.R.id.home) {
      finish();
      return true;
    } else if (itemId == R.id.action_cart_send) {
      sendOrder();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Ends the search stream when the screen is destroyed; the field is null if the cart was
    // empty.
    if (searchSubscription != null) searchSubscription.unsubscribe();
  }
}
