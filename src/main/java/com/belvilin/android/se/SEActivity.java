/*
 * Main screen after sign-in for the logged-in employee. It shows customers with open complaints, a
 * navigation drawer leading to other screens and web pages, a search box over customer filter
 * items, a complaint count button and an unread notifications badge. onCreate reads the stored
 * login data, builds the drawer and list, then requests complaints and the app version. onResume
 * registers with EventBus, rebuilds search and refreshes the unread count, onPause unregisters,
 * and onRestart or a NewComplaint event clears and reloads the list. Replies go to callback and
 * listener objects built with a reference to this activity, whose fields are package-visible.
 */
package com.belvilin.android.se;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.pkmmte.view.CircularImageView;
import com.belvilin.android.se.adapters.CustomerAdapter;
import com.belvilin.android.se.adapters.CustomerFilterAdapter;
import com.belvilin.android.se.models.Customer;
import com.belvilin.android.se.models.CustomerFilterItem;
import com.belvilin.android.se.models.EngineerStockDisplay;
import com.belvilin.android.se.models.LoginData;
import com.belvilin.android.se.models.NewComplaint;
import com.belvilin.android.se.network.ApiClient;
import com.belvilin.android.se.util.ActivityState;
import com.belvilin.android.se.util.AppPreferences;
import com.belvilin.android.se.util.CompactNumberFormatter;
import com.belvilin.android.se.views.BadgeBuilder;
import com.belvilin.android.se.views.BadgeUtils;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.thefinestartist.finestwebview.FinestWebView;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import eu.inloop.easygcm.EasyGcm;

public class SEActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * This same list object is passed to CustomerAdapter; onRestart empties it in place and then
     * notifies the adapter.
     */
    ArrayList<Customer> customers = new ArrayList<>();
    ActionBarDrawerToggle drawerToggle;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.customerRecyclerView)
    RecyclerView customerRecyclerView;
    /**
     * Reset to 0 at the start of every loadCustomers and shown on complaintCountButton.
     */
    int complaintCount = 0;
    /**
     * Stays null until onCreateOptionsMenu runs, which is why updateComplaintBadge checks for
     * null.
     */
    Button complaintCountButton;
    String searchQuery = "";
    boolean isSearching = false;
    CustomerFilterAdapter searchAdapter;
    CustomerAdapter customerAdapter;
    TextView mobileNameView;
    TextView userNameView;
    CircularImageView userImageView;
    LoginData loginData;
    ActivityState userSession;
    /**
     * Starts false, so the first loadCustomers also reloads stock; onRestart sets it back to
     * false.
     */
    boolean dataLoaded;
    @BindView(R.id.navigationView)
    NavigationView navigationView;
    @BindView(R.id.search_view)
    MaterialSearchView searchView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    ArrayList<CustomerFilterItem> filterItems = new ArrayList<>();
    /**
     * Null until the options menu is built.
     */
    MenuItem notificationsItem = null;
    /**
     * Zeroed before every unread request and shown on the badge in compact form when the menu is
     * built.
     */
    long unreadCount = 0;

    /**
     * Tapping either number passes that number and the dialog to its listener. A null number still
     * shows, as the text "Mobile    null" or "Phone    null".
     */
    final void showContactDialog(String customerNumber, String secondaryNumber) {
        View view = getLayoutInflater().inflate(R.layout.dialog_choose_number, null);
        TextView customer = (TextView) view.findViewById(R.id.contactNumber);
        TextView secondary = (TextView) view.findViewById(R.id.secondaryContactNumber);
        Button btnCancel = (Button) view.findViewById(R.id.cancelButton);
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setView(view);
        customer.setText("Mobile" + "    " + customerNumber);
        secondary.setText("Phone" + "    " + secondaryNumber);
        customer.setOnClickListener(new DialogActionClickListener(this, dialog, customerNumber));
        secondary.setOnClickListener(new DialogConfirmClickListener(this, dialog, secondaryNumber));
        btnCancel.setOnClickListener(new DismissClickListener(this, dialog));
        dialog.show();
    }

    /**
     * Asks for CALL_PHONE on every call; the grant result and the number go to
     * CallPermissionAction.
     */
    final void callNumber(String contactNumber) {
        RxPermissions.getInstance(this).request(new String[]{Manifest.permission.CALL_PHONE}).subscribe(new CallPermissionAction(this, contactNumber));
    }

    /**
     * Tries the store app's market scheme first. If no app handles it, ActivityNotFoundException
     * sends the user to the web listing instead.
     */
    final void openPlayStore() {
        try {
            this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.example.app")));
        } catch (ActivityNotFoundException anfe) {
            this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.app")));
        }
    }

    /**
     * The count is zeroed before the request; ComplaintCountCallback handles the reply.
     */
    private void loadUnreadCount() {
        this.unreadCount = 0L;
        ApiClient.getApi().getByReceiverTotalUnread(this.loginData.getEmployee().getId(), this.loginData.getAuthToken()).enqueue(new ComplaintCountCallback(this));
    }

    /**
     * Loads the image by the employee's image id, resized to 96 by 96 and centre-cropped. With no
     * placeholder, the view keeps its old content until the load finishes.
     */
    private void loadProfileImage() {
        com.squareup.picasso.Picasso.with(this).load("http://api.service.example/image/" + this.loginData.getEmployee().getImageId()).resize(96, 96).centerCrop().noPlaceholder().into(this.userImageView);
    }

    /**
     * Called once from onCreate. addOnItemTouchListener adds rather than replaces, so calling this
     * again would stack touch listeners.
     */
    private void setupCustomerList() {
        this.customerAdapter = new CustomerAdapter(this.customers);
        this.customerAdapter.setCallback(new ShowMessageListener(this));
        this.customerAdapter.openLoadAnimation();
        this.customerRecyclerView.setAdapter(this.customerAdapter);
        this.customerRecyclerView.addOnItemTouchListener(new CustomerItemClickListener(this));
    }

    /**
     * Clears footers, the count, the badge and the query before the request, so an old list's
     * state is not shown while the reply is awaited. ComplaintGroupsCallback handles the reply.
     * Unless dataLoaded is set, the stored stock is emptied before loadMyStock fetches it again.
     */
    private void loadCustomers() {
        this.customerAdapter.removeAllFooterView();
        this.complaintCount = 0;
        this.updateComplaintBadge();
        this.searchQuery = "";
        this.progressDialog.show();
        ApiClient.getApi().openComplaintsWithCustomers(this.loginData.getAuthToken(), this.loginData.getEmployee().getId()).enqueue(new ComplaintGroupsCallback(this));
        if (!this.dataLoaded) {
            AppPreferences.saveMyStock(new ArrayList<EngineerStockDisplay>());
            this.loadMyStock();
        }
    }

    /**
     * The menu may not exist yet on the first load; onCreateOptionsMenu then copies complaintCount
     * onto the button itself.
     */
    final void updateComplaintBadge() {
        if (this.complaintCountButton != null) {
            this.complaintCountButton.setText(String.valueOf(this.complaintCount));
        }
    }

    /**
     * The page address is url and endPoint joined with no separator, so every base passed in below
     * ends with a slash. JavaScript is enabled in the page view.
     */
    public void openWebPage(String title, String url, String endPoint) {
        new FinestWebView.Builder(this).titleDefault(title).showUrl(false).showProgressBar(false).showMenuRefresh(false).toolbarColorRes(R.color.finestWhite).webViewBackgroundColorRes(R.color.finestWhite).backgroundColorRes(R.color.finestWhite).statusBarColorRes(R.color.colorPrimaryDark).progressBarHeight(0).showToolbarShadow(false).webViewJavaScriptEnabled(true).webViewBuiltInZoomControls(true).iconSelector(R.drawable.selector_light_theme).titleGravity(Gravity.CENTER).titlePaddingLeftRes(R.dimen.defaultMenuTextPaddingLeft).setCustomAnimations(R.anim.slide_up, R.anim.hold, R.anim.hold, R.anim.slide_down).show(url + endPoint);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // These three are only assigned in the web page branches.
        String baseUrl;
        String endPoint;
        String title;
        Intent intent = null;
        int id = item.getItemId();
        // Screen items only choose an Intent, started once after the chain. Web items open at
        // once, and logout asks for confirmation first.
        if (id == R.id.nav_history) {
            intent = new Intent(this, ClosedCallsActivity.class);
        } else if (id == R.id.nav_issued) {
            intent = new Intent(this, MyStockActivity.class);
        } else if (id == R.id.nav_notification) {
            intent = new Intent(this, NotificationActivity.class);
        } else if (id == R.id.nav_spare_parts) {
            intent = new Intent(this, SparePartsActivity.class);
        } else if (id == R.id.nav_defective) {
            intent = new Intent(this, DefectivePartsActivity.class);
        } else if (id == R.id.nav_password_change) {
            intent = new Intent(this, ResetPasswordActivity.class);
        } else if (id == R.id.nav_cart) {
            intent = new Intent(this, MyCartActivity.class);
        } else if (id == R.id.nav_order) {
            intent = new Intent(this, MyOrdersActivity.class);
        } else if (id == R.id.nav_video) {
            intent = new Intent(this, VideoTutorialsActivity.class);
        } else if (id == R.id.nav_amc_battery) {
            title = "Battery AMC price list";
            baseUrl = "http://web.service.example/static/amc/";
            endPoint = "amcbattery.html";
            this.openWebPage(title, baseUrl, endPoint);
        } else if (id == R.id.nav_amc_inverter) {
            title = "Inverter AMC price list";
            baseUrl = "http://web.service.example/static/amc/";
            endPoint = "amcinverter.html";
            this.openWebPage(title, baseUrl, endPoint);
        } else if (id == R.id.nav_policies) {
            title = "Policies";
            baseUrl = "http://web.service.example/static/policy/";
            endPoint = "policies.html";
            this.openWebPage(title, baseUrl, endPoint);
        } else if (id == R.id.nav_privacy_policy) {
            title = "Privacy policy";
            baseUrl = "http://web.service.example/static/policy/";
            endPoint = "privacy_policy.html";
            this.openWebPage(title, baseUrl, endPoint);
        } else if (id == R.id.nav_logout) {
            // Back and outside taps cannot dismiss it. "Yes" goes to SessionExpiredAlertListener
            // and "No" to DismissAlertListener.
            SweetAlertDialog logoutDialog = new SweetAlertDialog(this, 3).setTitleText("Logout ?").setContentText("Are you sure want to logout?").setConfirmText("Yes").setConfirmClickListener(new SessionExpiredAlertListener(this)).setCancelText("No").setCancelClickListener(new DismissAlertListener(this));
            logoutDialog.setCancelable(false);
            logoutDialog.show();
        }
        // Stays null for the web, logout and unknown items, so nothing is started for them.
        if (intent != null) {
            this.startActivity(intent);
        }
        // Unchecked so that no drawer item stays highlighted after returning.
        item.setChecked(false);
        // 8388611 is Gravity.START
        ((DrawerLayout) this.findViewById(R.id.drawerLayout)).closeDrawer(8388611);
        return true;
    }

    @Override
    public boolean deleteRecursively(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; ++i) {
                if (this.deleteRecursively(new File(dir, children[i]))) continue;
                return false;
            }
            return dir.delete();
        }
        if (dir != null && dir.isFile()) {
            return dir.delete();
        }
        return false;
    }

    /**
     * VersionCheckCallback handles the reply.
     */
    protected void checkAppVersion() {
        ApiClient.getApi().engineerAppVersion(this.loginData.getAuthToken()).enqueue(new VersionCheckCallback(this));
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) this.findViewById(R.id.drawerLayout);
        if (drawer.isDrawerOpen(8388611)) {
            drawer.closeDrawer(8388611);
        } else if (this.searchView.isSearchOpen()) {
            this.searchView.closeSearch();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_se);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        this.drawerToggle = new ActionBarDrawerToggle(this, this.drawerLayout, this.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        this.drawerLayout.setDrawerListener(this.drawerToggle);
        this.drawerToggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);
        View header = this.navigationView.getHeaderView(0);
        this.mobileNameView = ButterKnife.findById(header, R.id.navMobileName);
        this.userNameView = ButterKnife.findById(header, R.id.navUserName);
        this.userImageView = ButterKnife.findById(header, R.id.navUserImage);
        // Employee and token fields are read from this at once, so a stored login must exist
        // before this screen opens.
        this.loginData = AppPreferences.loadLoginData();
        this.userSession = AppPreferences.loadActivityState();
        EasyGcm.init(this);
        // Re-sends the push registration id when registered and the id differs from userSession's
        // title or the title is null. When not registered, nothing is re-sent here.
        if (EasyGcm.isRegistered(this) && (this.userSession.getTitle() == null || !this.userSession.getTitle().equals(EasyGcm.getRegistrationId(this)))) {
            EasyGcm.resendRegistrationId(this);
        }
        this.loadProfileImage();
        this.userNameView.setText(this.loginData.getEmployee().getName());
        this.mobileNameView.setText(this.loginData.getEmployee().getContact());
        this.customerRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.setupCustomerList();
        this.customerRecyclerView.setAdapter(this.customerAdapter);
        // setupCustomerList must run first because loadCustomers calls removeAllFooterView on the
        // adapter.
        this.loadCustomers();
        this.checkAppVersion();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.se, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        searchView.setMenuItem(item);
        // The button sits inside the item's action view. Its text is set from the current count,
        // since a load may have finished before the menu existed.
        this.complaintCountButton = (Button) MenuItemCompat.getActionView(menu.findItem(R.id.actionComplaintCount)).findViewById(R.id.complaintCount);
        this.complaintCountButton.setText(String.valueOf(this.complaintCount));
        this.notificationsItem = menu.findItem(R.id.action_notifications);
        BadgeUtils.attachBadge(this, this.notificationsItem, new BadgeBuilder().icon(ContextCompat.getDrawable(this, R.drawable.notification_white)).iconTintColor(Color.WHITE).textColor(Color.parseColor("#FFFFFF")).textBackgroundColor(Color.RED));
        // Shows whatever unreadCount holds when the menu is built.
        BadgeUtils.findBadge(this.notificationsItem).setText(CompactNumberFormatter.formatCompact(this.unreadCount));
        return super.onCreateOptionsMenu(menu);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewComplaint(NewComplaint complaint) {
        this.onRestart();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the notifications item is handled here; every other item goes to the superclass.
        if (item.getItemId() != R.id.action_notifications) {
            return super.onOptionsItemSelected(item);
        }
        Intent intent = new Intent(this, PanelNotificationsActivity.class);
        this.startActivity(intent);
        return true;
    }

    @Override
    protected void onPause() {
        // Pairs with the register call in onResume. EventBus throws when a subscriber already
        // registered is registered again.
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Cleared and notified before the reload, so the list is empty while the request runs, and
        // the stock is fetched again.
        this.dataLoaded = false;
        this.customers.clear();
        this.customerAdapter.notifyDataSetChanged();
        this.loadCustomers();
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
        // Rebuilt on every resume over the same filterItems list.
        this.searchAdapter = new CustomerFilterAdapter(this, this.filterItems);
        this.searchView.setAdapter(this.searchAdapter);
        this.searchView.setOnSearchViewListener(new SearchViewVisibilityListener(this));
        this.searchView.setOnQueryTextListener(new SearchQueryListener(this));
        this.searchView.setOnItemClickListener(new CustomerSuggestionClickListener(this));
        this.loadUnreadCount();
    }

    @Override
    public void clearCache() {
        // deleteRecursively also deletes the cache directory itself, not only its contents.
        this.deleteRecursively(this.getCacheDir());
    }

    /**
     * Shows the progress dialog again; EngineerStockLoadCallback handles the reply.
     */
    public void loadMyStock() {
        this.progressDialog.show();
        ApiClient.getApi().retrieveMyStock(this.loginData.getEmployee().getId(), this.loginData.getAuthToken()).enqueue(new EngineerStockLoadCallback(this));
    }

    /**
     * Saves null over every stored preference, signals BackgroundLocationBroadcastReceiver and
     * clears the cache before opening LoginActivity and finishing.
     */
    public void logout() {
        AppPreferences.saveImageStatuses(null);
        AppPreferences.saveLoginData(null);
        AppPreferences.saveActivityState(null);
        AppPreferences.saveMyStock(null);
        AppPreferences.saveCustomerList(null);
        this.sendBroadcast(new Intent(this, BackgroundLocationBroadcastReceiver.class));
        this.clearCache();
        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(intent);
        this.finish();
    }

}
