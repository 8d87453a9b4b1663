/*
 * Checks the spare parts screen for vikram. The catalogue loads page by page, can be searched, and
 * parts go into the cart through a quantity dialog. The test starts from an empty saved cart and
 * reads AppPreferences at the end, so both what was added and what was refused can be checked.
 */
package com.belvilin.android.se;

import static com.belvilin.android.se.StockJobs.texts;
import static com.belvilin.android.se.StockJobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.belvilin.android.se.models.EngineerStockDisplay;
import com.belvilin.android.se.util.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SparePartsJobTest {

    /** Types the quantity into the add-to-cart dialog that is showing and taps its button. */
    private static void addToCart(String quantity) {
        // Works on whichever dialog opened last, so the caller must have just tapped a part. If no
        // dialog is showing, the assertion fails.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.spareQuantity)).setText(quantity);
        dialog.findViewById(R.id.addToCart).performClick();
    }

    @Test
    public void partsAreListedPageByPageSearchedAndAddedToTheCartWithAQuantity() throws Exception {
        StockJobs.login("vikram", "Vikram@2024");
        // An empty saved cart means the final check of one item counts only what this test adds.
        AppPreferences.saveMyCart(new ArrayList<EngineerStockDisplay>());
        SparePartsActivity activity = StockJobs.fromDrawer(R.id.nav_spare_parts, SparePartsActivity.class);
        waitFor(() -> texts(activity.sparePartsRecyclerView).contains("End of list"));
        // Once "End of list" appears, all 52 parts are loaded and the current page is 2.
        assertEquals(52, activity.spareParts.size());
        assertEquals(2, activity.currentPage);
        List<String> rows = texts(activity.sparePartsRecyclerView);
        assertTrue(rows.contains("Control Card 900VA") && rows.contains("Screw Set 57"));

        ((EditText) activity.sparePartsRecyclerView.findViewById(R.id.partsQueryView)).setText("fan");
        waitFor(() -> texts(activity.partsSuggestionRecyclerView).contains("Cooling Fan 80mm"));
        assertEquals(1, activity.partsSuggestionRecyclerView.getChildCount());
        // Tapping the single "fan" suggestion clears the suggestion list and opens the quantity
        // dialog. Quantity 3 is added with a success toast.
        activity.partsSuggestionRecyclerView.findViewById(R.id.mainTouch).performClick();
        assertEquals(0, activity.partsSuggestionRecyclerView.getChildCount());
        addToCart("3");
        assertEquals("Successfully added to cart.", ShadowToast.getTextOfLatestToast());

        // The search box is row 0 of this list, so child 1 is the first part row. Quantities of
        // "0" and "" are both refused with the same toast.
        activity.sparePartsRecyclerView.getChildAt(1).performClick();
        addToCart("0");
        assertEquals("Please fill the quantity!", ShadowToast.getTextOfLatestToast());
        activity.sparePartsRecyclerView.getChildAt(1).performClick();
        addToCart("");
        assertEquals("Please fill the quantity!", ShadowToast.getTextOfLatestToast());

        // Only the fan was added, so the cart holds sp4 with quantity 3 and price exactly 180.0.
        // The delta of 0 requires an exact match.
        ArrayList<EngineerStockDisplay> cart = AppPreferences.loadMyCart();
        assertEquals(1, cart.size());
        assertEquals("sp4", cart.get(0).getSparePartId());
        assertEquals(3, cart.get(0).getQuantity());
        assertEquals(180.0, cart.get(0).getPrice(), 0);
    }
}
