/*
 * Tests the main screen after logging in through the real login screen. They cover calls and maps
 * from customer rows, the search suggestions, opening complaints, the stock reload, the version
 * prompt and the drawer. Each test inspects the started intents through the activity's shadow.
 * Permission results, version replies and screen results are fed in by hand where Robolectric
 * would not supply them.
 */
package com.belvilin.android.se;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import com.belvilin.android.se.models.Complaint;
import com.belvilin.android.se.models.CustomerFilterItem;
import com.belvilin.android.se.models.ServerResponse;
import com.belvilin.android.se.models.ServerSettings;
import com.belvilin.android.se.network.ApiClient;
import com.belvilin.android.se.util.AppPreferences;
import com.google.gson.reflect.TypeToken;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.thefinestartist.finestwebview.FinestWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import retrofit2.Response;

/**
 * The main screen's jobs for the seeded engineer kiran: his customers with open complaints, calls,
 * maps, the search, opening complaints, the version check and the drawer.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private static String started(SEActivity main) {
        // Takes the next started intent off the queue, so each call checks a new start, and gives
        // its data URI as text.
        return shadowOf(main).getNextStartedActivity().getDataString();
    }

    @Test
    public void callsGoToTheChosenNumberAndTheMapToThePincode() throws Exception {
        SEActivity main = MainJobs.mainScreen("kiran", "Kiran@2024");
        // Rows keep the order of the seeded data: row 0 is the dealer with one number, and row 1
        // is a customer with two.
        View dealer = main.customerRecyclerView.getChildAt(0);
        View suresh = main.customerRecyclerView.getChildAt(1);
        // This customer has no distance to show, so the field is gone rather than blank.
        assertEquals(View.GONE, suresh.findViewById(R.id.customerDistance).getVisibility());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);

        // No second number: the dealer's own number is called at once.
        dealer.findViewById(R.id.customerCall).performClick();
        assertEquals("tel:9833333333", started(main));
        suresh.findViewById(R.id.customerCall).performClick();
        // With two numbers, a chooser lists each number under its label, followed by a cancel
        // entry.
        assertEquals(Arrays.asList("Mobile    9811111111", "Phone    9877777777", "Cancel"), MainJobs.dialog());
        MainJobs.tap(MainJobs.dialogView(), "Phone    9877777777");
        assertEquals("tel:9877777777", started(main));
        suresh.findViewById(R.id.customerMap).performClick();
        // The map query is built from the pincode and the country, with the comma URL-encoded as
        // %2C.
        assertEquals("geo:0,0?q=400001%2CIndia", started(main));

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE);
        dealer.findViewById(R.id.customerCall).performClick();
        ((RxPermissions) main.getFragmentManager().findFragmentByTag("RxPermissions")).onRequestPermissionsResult(1,
                new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("You can't call without permission!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchSuggestsCustomersByNameOrComplaintAndScrollsToThePick() throws Exception {
        SEActivity main = MainJobs.mainScreen("kiran", "Kiran@2024");
        // The search opens from the toolbar's menu action.
        main.toolbar.getMenu().performIdentifierAction(R.id.action_search, 0);
        assertEquals(View.VISIBLE, main.searchView.getVisibility());
        // The query box and the suggestion list are found by type inside the search view.
        EditText query = MainJobs.first(main.searchView, EditText.class);
        ListView suggestions = MainJobs.first(main.searchView, ListView.class);
        // A complaint number typed in lower case still finds its customer.
        query.setText("cmp1107");
        StockJobs.waitFor(() -> suggestions.getAdapter().getCount() == 1);
        assertEquals("Suresh Iyer", ((CustomerFilterItem) suggestions.getAdapter().getItem(0)).getName());
        query.setText("Nobody");
        StockJobs.waitFor(() -> suggestions.getAdapter().getCount() == 0);
        // A dealer is found by the dealer's name.
        query.setText("house");
        StockJobs.waitFor(() -> suggestions.getAdapter().getCount() == 1);
        assertEquals("Power House Traders", ((CustomerFilterItem) suggestions.getAdapter().getItem(0)).getName());
        // A single letter matches two customers, so both are suggested.
        query.setText("r");
        StockJobs.waitFor(() -> suggestions.getAdapter().getCount() == 2);

        // Picking the second suggestion closes the search and scrolls the list so that the chosen
        // row sits at the top.
        suggestions.performItemClick(null, 1, 1);
        assertEquals(View.GONE, main.searchView.getVisibility());
        assertEquals(main.customerRecyclerView.getChildAt(1).getTop(), main.customerRecyclerView.getScrollY());
    }

    @Test
    public void customerComplaintsOpenIntoTheComplaintScreens() throws Exception {
        SEActivity main = MainJobs.mainScreen("kiran", "Kiran@2024");
        // Row 1's customer has two complaints, so a list of them opens first.
        main.customerRecyclerView.getChildAt(1).performClick();
        CustomerComplaintsActivity complaints = MainJobs.next(main, CustomerComplaintsActivity.class);
        assertEquals(Arrays.asList("Complaint No:  CMP1106", "Complaint No:  CMP1107"), MainJobs.column(complaints.complaintsRecyclerView, R.id.complaintNumber));
        complaints.complaintsRecyclerView.getChildAt(1).performClick();
        // Picking one starts the handling screen with the complaint as JSON under "data" and
        // closes the list.
        Intent handle = shadowOf(complaints).getNextStartedActivity();
        assertEquals(ComplaintHandleActivity.class.getName(), handle.getComponent().getClassName());
        assertEquals("CMP1107", ApiClient.createGson().fromJson(handle.getStringExtra("data"), Complaint.class).getComplaintId());
        assertTrue(complaints.isFinishing());

        // A customer of one complaint opens it at once.
        main.customerRecyclerView.getChildAt(0).performClick();
        handle = shadowOf(main).getNextStartedActivity();
        assertEquals(ComplaintHandleActivity.class.getName(), handle.getComponent().getClassName());
        assertEquals("CMP1108", ApiClient.createGson().fromJson(handle.getStringExtra("data"), Complaint.class).getComplaintId());
    }

    @Test
    public void stockReplyClosesTheProgress() throws Exception {
        SEActivity main = MainJobs.mainScreen("vikram", "Vikram@2024");
        // The stock loads again on its own, as on a later start.
        AppPreferences.saveMyStock(new ArrayList<>());
        main.loadMyStock();
        StockJobs.waitFor(() -> !AppPreferences.loadMyStock().isEmpty());
        // The stock reply alone must close the progress dialog.
        assertFalse(main.progressDialog.isShowing());
    }

    @Test
    public void versionCheckPromptsForANewerVersionOnly() throws Exception {
        SEActivity main = MainJobs.mainScreen("kiran", "Kiran@2024");
        // At the installed version, no update prompt shows.
        assertFalse(MainJobs.dialog().contains("Update available!"));
        // A reply built as newer is handed straight to the callback, so no network call is
        // involved.
        ServerResponse<ServerSettings<Double>> newer = ApiClient.createGson().fromJson("{\"success\": true, \"object\": {\"value\": 35.5}}",
                new TypeToken<ServerResponse<ServerSettings<Double>>>() { }.getType());
        new VersionCheckCallback(main).onResponse(Response.success(newer));
        assertTrue(MainJobs.dialog().contains("Update available!"));
        // Accepting the update opens the app's store page.
        MainJobs.tap(MainJobs.dialogView(), "Update");
        assertEquals("market://details?id=com.example.app", started(main));
    }

    @Test
    public void drawerOpensEachScreenAndPage() throws Exception {
        SEActivity main = MainJobs.mainScreen("kiran", "Kiran@2024");
        // Labels and screens are paired by index, so the two arrays must keep the same length and
        // order.
        String[] items = {"Closed calls", "My stock", "Notifications", "Spare parts", "Defective parts", "My cart",
                "My orders", "Video tutorials", "Change password"};
        Class<?>[] screens = {ClosedCallsActivity.class, MyStockActivity.class, NotificationActivity.class,
                SparePartsActivity.class, DefectivePartsActivity.class, MyCartActivity.class, MyOrdersActivity.class,
                VideoTutorialsActivity.class, ResetPasswordActivity.class};
        for (int i = 0; i < items.length; i++) {
            // The drawer is opened before every pick.
            main.drawerLayout.openDrawer(Gravity.START);
            MainJobs.tap(main.navigationView, items[i]);
            // Each pick must start its own screen, read as the next started intent.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        String[][] pages = {{"Battery AMC price list", "amc/amcbattery.html"}, {"Inverter AMC price list",
                "amc/amcinverter.html"}, {"Policies", "policy/policies.html"}, {"Privacy policy", "policy/privacy_policy.html"}};
        for (String[] page : pages) {
            main.drawerLayout.openDrawer(Gravity.START);
            MainJobs.tap(main.navigationView, page[0]);
            // Each page opens in FinestWebView. The check reads the URL its WebView last loaded.
            FinestWebView web = MainJobs.next(main, FinestWebView.class);
            String url = shadowOf(MainJobs.first(web.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
            assertEquals("http://web.service.example/static/" + page[1], url);
        }
    }
}
