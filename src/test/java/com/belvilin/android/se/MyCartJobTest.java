/*
 * Drives the cart screen in Robolectric against the seeded account asha, using the StockJobs
 * helpers to log in, open screens and poll. Each test first writes the cart straight into
 * AppPreferences, so the screen starts from a known list rather than from earlier taps. The first
 * test runs the whole flow: search, delete and send. It checks the screen, the stored cart and the
 * server's list of created orders. The other two check that the search box still answers after
 * several quick queries and after the screen has been left and shown again.
 */
package com.belvilin.android.se;

import static com.belvilin.android.se.StockJobs.cartItem;
import static com.belvilin.android.se.StockJobs.texts;
import static com.belvilin.android.se.StockJobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.belvilin.android.se.models.LoginData;
import com.belvilin.android.se.models.OrderItem;
import com.belvilin.android.se.models.ServiceEngineerSparePartOrder;
import com.belvilin.android.se.network.ApiClient;
import com.belvilin.android.se.util.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyCartJobTest {

    /**
     * Asks the server for the employee's orders in CREATED status, passing 0 and 2000 as the two
     * paging arguments. The test compares the size before and after sending to see whether sending
     * made an order.
     */
    private static List<ServiceEngineerSparePartOrder> createdOrders(LoginData login) throws Exception {
        return ApiClient.getApi().retrieveSparePartOrder(login.getEmployee().getId(),
                ServiceEngineerSparePartOrder.ORDER_STATUS.CREATED, login.getAuthToken(), 0, 2000).execute().body().getObject();
    }

    @Test
    public void cartIsSearchedAnItemRemovedAndTheRestOrderedFromTheMenu() throws Exception {
        LoginData login = StockJobs.login("asha", "Asha@2024");
        // The seeded rows give the first total: 850 × 2 + 180 × 1 + 1450 × 1 = 1700 + 180 + 1450 =
        // 3330. The cart order sp1, sp4, sp2 also fixes the row order that the delete below
        // depends on.
        AppPreferences.saveMyCart(new ArrayList<>(Arrays.asList(cartItem("sp1", "Control Card 900VA", 850, 2),
                cartItem("sp4", "Cooling Fan 80mm", 180, 1), cartItem("sp2", "Transformer 900VA", 1450, 1))));
        // Counted before the screen opens, so later checks are relative and do not depend on
        // orders that other tests have already created.
        int orders = createdOrders(login).size();
        MyCartActivity activity = StockJobs.fromDrawer(R.id.nav_cart, MyCartActivity.class);
        assertEquals("₹ 3330", activity.totalCountView.getText().toString());

        ((EditText) activity.cartRecyclerView.findViewById(R.id.partsQueryView)).setText("FAN");
        // Suggestions appear asynchronously, so the test polls instead of asserting straight after
        // setText. A match shows as two texts, the part name and its quantity. This shows that
        // "FAN" matches without regard to case.
        waitFor(() -> activity.partsSuggestionList.getChildCount() == 1);
        assertEquals(Arrays.asList("Cooling Fan 80mm", "1"), texts(activity.partsSuggestionList));

        // The search box lives inside the cart list. With that row at index 0, child 3 is the
        // third cart item, Transformer 900VA, which the next assertion confirms is gone. Deleting
        // it updates both the saved cart and the total: 3330 − 1450 = 1880.
        activity.cartRecyclerView.getChildAt(3).findViewById(R.id.buttonDelete).performClick();
        assertFalse(texts(activity.cartRecyclerView).contains("Transformer 900VA"));
        assertEquals(2, AppPreferences.loadMyCart().size());
        assertEquals("₹ 1880", activity.totalCountView.getText().toString());

        // Sending is complete only when the success toast appears. After that the stored cart, the
        // total, the empty-state row and the hidden order menu item must all reflect an empty
        // cart.
        shadowOf(activity).clickMenuItem(R.id.action_cart_send);
        waitFor(() -> "Successfully added!".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(AppPreferences.loadMyCart().isEmpty());
        assertEquals("₹ 0", activity.totalCountView.getText().toString());
        assertTrue(texts(activity.cartRecyclerView).contains("Nothing to show"));
        assertFalse(activity.orderMenuItem.isVisible());
        List<ServiceEngineerSparePartOrder> created = createdOrders(login);
        // Exactly one new created order must appear. Its items keep the cart's remaining order,
        // sp1 then sp4, with Control Card's quantity 2 carried over.
        assertEquals(orders + 1, created.size());
        List<OrderItem> items = created.get(created.size() - 1).getOrderItems();
        assertEquals(Arrays.asList("sp1", "sp4"), Arrays.asList(items.get(0).getSparePartId(), items.get(1).getSparePartId()));
        assertEquals(2, items.get(0).getQuantity());

        // A fresh screen built on the now-empty cart must refuse to send. The order count staying
        // at orders + 1 shows that no request created an empty order.
        MyCartActivity empty = Robolectric.buildActivity(MyCartActivity.class).setup().get();
        shadowOf(empty).clickMenuItem(R.id.action_cart_send);
        assertEquals("Your cart is empty.", ShadowToast.getTextOfLatestToast());
        assertEquals(orders + 1, createdOrders(login).size());
    }

    @Test
    public void aResultOfTheLatestOfSeveralSearchesCanBeTapped() throws Exception {
        StockJobs.login("asha", "Asha@2024");
        AppPreferences.saveMyCart(new ArrayList<>(Arrays.asList(cartItem("sp1", "Control Card 900VA", 850, 2),
                cartItem("sp4", "Cooling Fan 80mm", 180, 1))));
        // The second query, "o", matches more rows than "card". Tapping child 1 touches a row that
        // exists only in the newer result set. The test has no assertion, so it passes as long as
        // the tap completes without throwing.
        MyCartActivity activity = Robolectric.buildActivity(MyCartActivity.class).setup().get();
        EditText query = activity.cartRecyclerView.findViewById(R.id.partsQueryView);
        query.setText("card");
        waitFor(() -> activity.partsSuggestionList.getChildCount() == 1);
        query.setText("o");
        waitFor(() -> activity.partsSuggestionList.getChildCount() == 2);
        activity.partsSuggestionList.getChildAt(1).performClick();
    }

    @Test
    public void cartIsStillSearchedAfterTheScreenIsLeftAndReturnedTo() throws Exception {
        StockJobs.login("asha", "Asha@2024");
        AppPreferences.saveMyCart(new ArrayList<>(Arrays.asList(cartItem("sp1", "Control Card 900VA", 850, 2),
                cartItem("sp4", "Cooling Fan 80mm", 180, 1))));
        ActivityController<MyCartActivity> screen = Robolectric.buildActivity(MyCartActivity.class).setup();
        // Runs the screen through a full leave-and-return lifecycle before typing. The search must
        // still deliver suggestions after the stop and restart.
        screen.pause().stop().restart().start().resume();
        ((EditText) screen.get().cartRecyclerView.findViewById(R.id.partsQueryView)).setText("fan");
        waitFor(() -> screen.get().partsSuggestionList.getChildCount() == 1);
    }
}
