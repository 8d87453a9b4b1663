/*
 * Drives the closed-call history screen as a logged-in engineer: it opens from the navigation
 * drawer, waits for rows, searches by complaint number, and follows a row into its details and
 * then its image gallery. The first test checks three things: rows are ordered newer before older,
 * a single search suggestion hides the search view, and the details show parts, payment, bill and
 * serial. It also follows the intent chain from details to gallery to full-screen viewer. The
 * second test logs in with another account and checks that a suggestion for a later row scrolls
 * that row into view. Every test runs after the @Before login.
 */
package com.belvilin.android.se;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import com.etiennelawlor.imagegallery.library.activities.FullScreenImageGalleryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ClosedCallsJobTest {

    @Before
    public void login() throws Exception {
        StockJobs.login("ravi", "Ravi@2024");
    }

    @Test
    public void closedCallsListNewestFirstAndOpenWithPartsBillAndImages() throws Exception {
        ClosedCallsActivity calls = StockJobs.fromDrawer(R.id.nav_history, ClosedCallsActivity.class);
        // At least two rows must be laid out before their texts are read, or the order check below
        // would see too little.
        BtrJobs.await(() -> calls.closedCallsRecyclerView.getChildCount() >= 2);
        String rows = BtrJobs.texts(calls.closedCallsRecyclerView);
        // The newer number must be found and sit before the older one in the joined text. If the
        // older one is missing, indexOf gives -1 and the comparison fails, so both rows must be
        // present.
        int newer = rows.indexOf("Complaint No. :  CMP0990|");
        assertTrue(rows, newer >= 0 && newer < rows.indexOf("Complaint No. :  CMP0980|"));

        shadowOf(calls).getOptionsMenu().performIdentifierAction(R.id.action_search, 0);
        // These child indexes follow the search view's layout: child 0 holds a group whose second
        // child is the text field, and child 1 is the suggestion list. A layout change breaks
        // these casts.
        ViewGroup search = (ViewGroup) calls.searchView.getChildAt(0);
        ((EditText) ((ViewGroup) search.getChildAt(0)).getChildAt(1)).setText("0980");
        ListView suggestions = (ListView) search.getChildAt(1);
        BtrJobs.await(() -> suggestions.getCount() == 1);
        assertEquals("CMP0980|", BtrJobs.texts(suggestions.getAdapter().getView(0, null, suggestions)));
        // Choosing position 0 must hide the whole search view, not just close the suggestions.
        suggestions.performItemClick(null, 0, 0);
        assertEquals(View.GONE, calls.searchView.getVisibility());

        // The scan has no bound, so the wanted row must be among the attached children of the
        // list.
        int row = 0;
        while (!BtrJobs.texts(calls.closedCallsRecyclerView.getChildAt(row)).contains("CMP0990|")) {
            row++;
        }
        calls.closedCallsRecyclerView.getChildAt(row).performClick();
        // The row click only records the started intent; the details screen is then built from
        // that same intent so it gets the same extras.
        Intent opened = shadowOf(calls).getNextStartedActivity();
        assertEquals(ClosedCallDetailsActivity.class.getName(), opened.getComponent().getClassName());

        ClosedCallDetailsActivity details = Robolectric.buildActivity(ClosedCallDetailsActivity.class, opened).setup().get();
        BtrJobs.await(() -> details.complaintClosedRecyclerView.getChildCount() > 0);
        String texts = BtrJobs.texts(details.complaintClosedRecyclerView);
        // One string covers every section: consumed parts with HSN and price, defective parts,
        // signature with payment mode, bill total with book and bill numbers, and the product
        // serial.
        assertTrue(texts, texts.contains("|Consumed parts|Control Card 900VA|HSN Code: 8504|Price: Rs. 850.00|")
                && texts.contains("|Defective parts picked|Transformer 900VA|") && texts.contains("|Customer signature|CASH|")
                && texts.contains("|Rs. 1145.00|BB-3|B-77|") && texts.contains("Product Serial No: UPS1100-2001"));

        // After-images are tapped first because that slot is empty and only shows a toast.
        // Before-images then starts the gallery with a one-item KEY_IMAGES list.
        details.complaintClosedRecyclerView.findViewById(R.id.afterImages).performClick();
        assertEquals("No images", ShadowToast.getTextOfLatestToast());
        details.complaintClosedRecyclerView.findViewById(R.id.beforeImages).performClick();
        Intent opener = shadowOf(details).getNextStartedActivity();
        assertEquals(Arrays.asList("http://images.example/image/img-fsr-c4"), opener.getStringArrayListExtra("KEY_IMAGES"));
        CustomImageGalleryActivity gallery = Robolectric.buildActivity(CustomImageGalleryActivity.class, opener).setup().get();
        // The grid is the second child of the content root; the thumbnail is waited on so the item
        // click happens after the image has loaded.
        ViewGroup root = (ViewGroup) ((ViewGroup) gallery.findViewById(android.R.id.content)).getChildAt(0);
        GridView grid = (GridView) root.getChildAt(1);
        ImageView thumbnail = (ImageView) grid.getChildAt(0);
        BtrJobs.await(() -> thumbnail.getDrawable() != null);
        grid.performItemClick(thumbnail, 0, 0);
        Intent full = shadowOf(gallery).getNextStartedActivity();
        FullScreenImageGalleryActivity shown = Robolectric.buildActivity(FullScreenImageGalleryActivity.class, full).setup().get();
        ImageView image = (ImageView) ((ViewGroup) ((ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        BtrJobs.await(() -> image.getDrawable() != null);
    }

    @Test
    public void suggestionFromTheSecondPageScrollsToItsRow() throws Exception {
        StockJobs.login("kiran", "Kiran@2024");
        ClosedCallsActivity calls = StockJobs.fromDrawer(R.id.nav_history, ClosedCallsActivity.class);
        // Waiting for the end marker means every page is loaded before searching, so the
        // suggestion can point into a later page.
        BtrJobs.await(() -> BtrJobs.texts(calls.closedCallsRecyclerView).contains("End of list"));
        shadowOf(calls).getOptionsMenu().performIdentifierAction(R.id.action_search, 0);
        ViewGroup search = (ViewGroup) calls.searchView.getChildAt(0);
        ((EditText) ((ViewGroup) search.getChildAt(0)).getChildAt(1)).setText("0721");
        ListView suggestions = (ListView) search.getChildAt(1);
        BtrJobs.await(() -> suggestions.getCount() == 1);
        suggestions.performItemClick(null, 0, 0);

        // The matching row is expected at child index 20, past the first rows of the list.
        View row = calls.closedCallsRecyclerView.getChildAt(20);
        assertTrue(BtrJobs.texts(row), BtrJobs.texts(row).contains("Complaint No. :  CMP0721|"));
        int top = calls.closedCallsRecyclerView.getScrollY();
        // Visible means the row's top is at or below the scroll offset and its bottom is within
        // scroll offset plus list height.
        assertTrue(row.getTop() >= top && row.getBottom() <= top + calls.closedCallsRecyclerView.getHeight());
    }
}
