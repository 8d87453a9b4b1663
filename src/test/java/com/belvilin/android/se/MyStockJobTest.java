/*
 * Checks the stock screen for vikram. It lists only some of the seeded parts, shows their rupee
 * total, and searches by name or by ERP code. Like the other stock screens, it loads and searches
 * asynchronously, so every check polls through StockJobs.waitFor. The last two tests repeat the
 * shared search checks for several quick queries and for a full stop-and-restart lifecycle.
 */
package com.belvilin.android.se;

import static com.belvilin.android.se.StockJobs.texts;
import static com.belvilin.android.se.StockJobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyStockJobTest {

    @Test
    public void usableStockIsListedWithItsRupeeTotalAndSearchedByNameOrErpCode() throws Exception {
        StockJobs.login("vikram", "Vikram@2024");
        MyStockActivity activity = StockJobs.fromDrawer(R.id.nav_issued, MyStockActivity.class);
        // The adapter fills asynchronously, so rows and total are read only once data has arrived.
        waitFor(() -> activity.adapter.getData().size() > 0);
        assertEquals("My Stock", activity.toolbar.getTitle().toString());

        List<String> rows = texts(activity.stockRecyclerView);
        // The Control Card row shows quantity 2 and the Transformer is absent. The total, 1880,
        // equals 2 × 850 + 180, the prices the cart tests use for Control Card and Cooling Fan.
        assertTrue(rows.containsAll(Arrays.asList("Control Card 900VA", "Quantity: 2", "Cooling Fan 80mm", "End of list")));
        assertFalse(rows.contains("Transformer 900VA"));
        assertEquals("₹ 1880", activity.totalCountView.getText().toString());

        EditText query = activity.stockRecyclerView.findViewById(R.id.partsQueryView);
        // "erp-cf" matches the Cooling Fan by its ERP code and not the Control Card. On this
        // screen, clearing the query empties the suggestion list.
        query.setText("erp-cf");
        waitFor(() -> texts(activity.suggestionList).contains("Cooling Fan 80mm"));
        assertFalse(texts(activity.suggestionList).contains("Control Card 900VA"));
        query.setText("");
        waitFor(() -> activity.suggestionList.getChildCount() == 0);
    }

    @Test
    public void aResultOfTheLatestOfSeveralSearchesCanBeTapped() throws Exception {
        StockJobs.login("vikram", "Vikram@2024");
        MyStockActivity activity = StockJobs.fromDrawer(R.id.nav_issued, MyStockActivity.class);
        waitFor(() -> activity.adapter.getData().size() > 0);
        EditText query = activity.stockRecyclerView.findViewById(R.id.partsQueryView);
        query.setText("card");
        waitFor(() -> activity.suggestionList.getChildCount() == 1);
        query.setText("o");
        // The broader "o" query must yield two suggestions before child 1, present only in the
        // newer results, is tapped. The test passes if the tap does not throw.
        waitFor(() -> activity.suggestionList.getChildCount() == 2);
        activity.suggestionList.getChildAt(1).performClick();
    }

    @Test
    public void stockIsStillSearchedAfterTheScreenIsLeftAndReturnedTo() throws Exception {
        StockJobs.login("vikram", "Vikram@2024");
        ActivityController<MyStockActivity> screen = Robolectric.buildActivity(MyStockActivity.class).setup();
        waitFor(() -> screen.get().adapter.getData().size() > 0);
        // The leave-and-return lifecycle runs only after data has loaded. The search afterwards
        // must still produce one suggestion for "fan".
        screen.pause().stop().restart().start().resume();
        ((EditText) screen.get().stockRecyclerView.findViewById(R.id.partsQueryView)).setText("fan");
        waitFor(() -> screen.get().suggestionList.getChildCount() == 1);
    }
}
