/*
 * Checks the defective-parts screen end to end. A logged-in engineer opens it from the drawer and
 * the test waits for the adapter to fill from the back end. It then reads the shown rows and types
 * into the query field to see which suggestions appear. The second test takes the screen through
 * pause, stop, restart and resume before searching, so the search must still work on a screen that
 * comes back.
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
public class DefectivePartsJobTest {

    @Test
    public void defectivePartsAreListedAndSearchedByNameOnly() throws Exception {
        StockJobs.login("vikram", "Vikram@2024");
        DefectivePartsActivity activity = StockJobs.fromDrawer(R.id.nav_defective, DefectivePartsActivity.class);
        // The parts load asynchronously, so reading the rows before the adapter has data would see
        // an empty list.
        waitFor(() -> activity.partsAdapter.getData().size() > 0);

        List<String> rows = texts(activity.defectivesRecyclerView);
        assertTrue(rows.containsAll(Arrays.asList("DEFECTIVE", "Transformer 900VA", "Cooling Fan 80mm", "Quantity: 1", "End of list")));
        // A part that is not defective must not appear in this list.
        assertFalse(rows.contains("Control Card 900VA"));

        // The query field is looked up under the recycler view, not the activity root, because it
        // lives inside the list.
        EditText query = activity.defectivesRecyclerView.findViewById(R.id.partsQueryView);
        query.setText("fan");
        waitFor(() -> activity.suggestionList.getChildCount() == 1);
        assertEquals("Cooling Fan 80mm", ((android.widget.TextView) activity.suggestionList.findViewById(R.id.spareName)).getText().toString());
        // A code that appears in no part name gives no suggestions, so matching is on names only.
        query.setText("ERP-CF80");
        waitFor(() -> activity.suggestionList.getChildCount() == 0);
    }

    @Test
    public void defectivePartsAreStillSearchedAfterTheScreenIsLeftAndReturnedTo() throws Exception {
        StockJobs.login("vikram", "Vikram@2024");
        ActivityController<DefectivePartsActivity> screen = Robolectric.buildActivity(DefectivePartsActivity.class).setup();
        DefectivePartsActivity activity = screen.get();
        waitFor(() -> activity.partsAdapter.getData().size() > 0);
        // Walks the whole leave-and-return cycle on the same instance, so the search must survive
        // it without the screen being recreated.
        screen.pause().stop().restart().start().resume();
        ((EditText) activity.defectivesRecyclerView.findViewById(R.id.partsQueryView)).setText("fan");
        waitFor(() -> activity.suggestionList.getChildCount() == 1);
    }
}
