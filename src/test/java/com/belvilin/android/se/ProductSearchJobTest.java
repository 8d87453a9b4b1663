/*
 * Checks the product search screen for vikram. Typing shows matching products, clearing the query
 * empties the list, and tapping a match finishes the screen with the product as its result. A
 * second test confirms suggestions still arrive after a pause and resume. Suggestions load
 * asynchronously, so every count is polled through StockJobs.waitFor instead of asserted straight
 * away.
 */
package com.belvilin.android.se;

import static com.belvilin.android.se.StockJobs.texts;
import static com.belvilin.android.se.StockJobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.belvilin.android.se.models.Product;
import com.belvilin.android.se.network.ApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ProductSearchJobTest {

    @Test
    public void productsAreSuggestedAsTypedAndThePickedOneIsReturned() throws Exception {
        StockJobs.login("vikram", "Vikram@2024");
        ProductSearchActivity activity = Robolectric.buildActivity(ProductSearchActivity.class).setup().get();
        activity.partsQueryView.setText("ups");
        // "ups" matches both Home UPS 900 and Home UPS 1100. An empty query clears the suggestions
        // instead of listing every product.
        waitFor(() -> activity.partsSuggestionRecyclerView.getChildCount() == 2);
        assertTrue(texts(activity.partsSuggestionRecyclerView).containsAll(Arrays.asList("Home UPS 900", "Home UPS 1100")));
        activity.partsQueryView.setText("");
        waitFor(() -> activity.partsSuggestionRecyclerView.getChildCount() == 0);

        activity.partsQueryView.setText("1100");
        waitFor(() -> activity.partsSuggestionRecyclerView.getChildCount() == 1);
        // With "1100" only one row is shown, so the first mainTouch found belongs to it. Tapping
        // finishes the screen with RESULT_OK.
        activity.partsSuggestionRecyclerView.findViewById(R.id.mainTouch).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result's "data" extra holds the product as JSON. Decoding it with the app's Gson
        // must give id p3 and the name shown in the row.
        Product product = ApiClient.createGson().fromJson(shadowOf(activity).getResultIntent().getStringExtra("data"), Product.class);
        assertEquals("p3", product.getId());
        assertEquals("Home UPS 1100", product.getName());
    }

    @Test
    public void productsAreStillSuggestedAfterTheScreenIsPausedAndResumed() throws Exception {
        StockJobs.login("vikram", "Vikram@2024");
        ActivityController<ProductSearchActivity> screen = Robolectric.buildActivity(ProductSearchActivity.class).setup();
        screen.pause().resume();
        screen.get().partsQueryView.setText("ups");
        waitFor(() -> screen.get().partsSuggestionRecyclerView.getChildCount() == 2);
    }
}
