/*
 * Places an order from the cart, then checks the orders screen for the seeded account vikram: the
 * rows listed, the rupee total and the search. Every wait goes through StockJobs.waitFor, because
 * orders and suggestions load asynchronously. The last two tests repeat the cart screen's checks
 * for several quick searches and for a leave-and-return lifecycle, this time against the orders
 * list.
 */
package com.belvilin.android.se;

import static com.belvilin.android.se.StockJobs.cartItem;
import static com.belvilin.android.se.StockJobs.texts;
import static com.belvilin.android.se.StockJobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.belvilin.android.se.util.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MyOrdersJobTest {

    @Test
    public void createdOrdersWithTheOneJustPlacedAreListedTotalledAndSearched() throws Exception {
        // Sends a one-item cart first, so the order just placed, the Transformer at 1450.00, must
        // show up among the created orders listed below.
        StockJobs.login("vikram", "Vikram@2024");
        AppPreferences.saveMyCart(new ArrayList<>(Collections.singletonList(cartItem("sp2", "Transformer 900VA", 1450, 1))));
        MyCartActivity cart = Robolectric.buildActivity(MyCartActivity.class).setup().get();
        shadowOf(cart).clickMenuItem(R.id.action_cart_send);
        waitFor(() -> "Successfully added!".equals(ShadowToast.getTextOfLatestToast()));

        MyOrdersActivity activity = StockJobs.fromDrawer(R.id.nav_order, MyOrdersActivity.class);
        // The adapter is filled asynchronously, so the test waits for data before reading rows. It
        // then expects three orders in all, the rows' part names and quantities, the end-of-list
        // marker, and the screen's total of ₹ 2660.
        waitFor(() -> activity.adapter.getData().size() > 0);
        assertTrue(texts(activity.ordersRecyclerView).containsAll(Arrays.asList("Control Card 900VA", "Cooling Fan 80mm",
                "Quantity: 2", "Transformer 900VA", "Total Price: Rs.1450.00", "End of list")));
        assertEquals(3, activity.adapter.getData().size());
        assertEquals("₹ 2660", activity.totalCountView.getText().toString());

        // The search box is a row inside the orders list. A "card" query gives one suggestion,
        // made of a name and a count.
        EditText query = activity.ordersRecyclerView.findViewById(R.id.partsQueryView);
        query.setText("card");
        waitFor(() -> activity.suggestionList.getChildCount() == 1);
        assertEquals(Arrays.asList("Control Card 900VA", "1"), texts(activity.suggestionList));
        // The query is cleared, and then waitFor is used as a 1.5 second pause so any pending
        // search has time to run. The assertion pins the current behaviour: after an empty query,
        // the last suggestion is still shown.
        query.setText("");
        long until = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > until);
        assertEquals(1, activity.suggestionList.getChildCount());
    }

    @Test
    public void aResultOfTheLatestOfSeveralSearchesCanBeTapped() throws Exception {
        StockJobs.login("vikram", "Vikram@2024");
        MyOrdersActivity activity = StockJobs.fromDrawer(R.id.nav_order, MyOrdersActivity.class);
        waitFor(() -> activity.adapter.getData().size() > 0);
        EditText query = activity.ordersRecyclerView.findViewById(R.id.partsQueryView);
        query.setText("card");
        waitFor(() -> activity.suggestionList.getChildCount() == 1);
        // Tapping child 1 after the broader "o" query touches a row that only the newer result set
        // has. The test passes if the tap does not throw.
        query.setText("o");
        waitFor(() -> activity.suggestionList.getChildCount() > 1);
        activity.suggestionList.getChildAt(1).performClick();
    }

    @Test
    public void ordersAreStillSearchedAfterTheScreenIsLeftAndReturnedTo() throws Exception {
        StockJobs.login("vikram", "Vikram@2024");
        ActivityController<MyOrdersActivity> screen = Robolectric.buildActivity(MyOrdersActivity.class).setup();
        // Waits for the data before cycling the lifecycle, so the search after restart runs over
        // orders that have already loaded.
        waitFor(() -> screen.get().adapter.getData().size() > 0);
        screen.pause().stop().restart().start().resume();
        ((EditText) screen.get().ordersRecyclerView.findViewById(R.id.partsQueryView)).setText("card");
        waitFor(() -> screen.get().suggestionList.getChildCount() == 1);
    }
}
