/*
 * Covers the pending spare parts flow for complaint c8. The complaint screen's "Spare part not
 * available" choice opens the pending parts screen. That screen opens the part search for a
 * result, and the parts picked there are submitted to the server and later removed from it.
 * Robolectric's ShadowActivity stands in for the system: it captures each started-for-result
 * intent and feeds results back, so the test connects the screens itself. The other two tests
 * check the search screen on its own.
 */
package com.belvilin.android.se;

import static com.belvilin.android.se.StockJobs.texts;
import static com.belvilin.android.se.StockJobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.belvilin.android.se.models.LoginData;
import com.belvilin.android.se.models.PENDING_REASON_TYPE;
import com.belvilin.android.se.models.SparePart;
import com.belvilin.android.se.network.ApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PendingSparePartsJobTest {

    /** Picks the first suggestion for the query on the spare part search screen and returns its result. */
    private static Intent pick(Intent search, String query) throws Exception {
        // Builds the search screen from the same intent the pending screen sent, then takes the
        // first suggestion. Picking must finish the screen with RESULT_OK, and the returned intent
        // carries the chosen part.
        SparePartSearchActivity activity = Robolectric.buildActivity(SparePartSearchActivity.class, search).setup().get();
        activity.partsQueryView.setText(query);
        waitFor(() -> activity.partsSuggestionRecyclerView.getChildCount() > 0);
        activity.partsSuggestionRecyclerView.getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return shadowOf(activity).getResultIntent();
    }

    private static List<String> serverParts(LoginData login, String complaintId) throws Exception {
        List<String> ids = new ArrayList<>();
        // Collects, in server order, the ids of the parts recorded for the complaint under the NCS
        // pending reason. The test compares these against what it submitted.
        for (SparePart part : ApiClient.getApi().pendingReasonSparePart(complaintId, PENDING_REASON_TYPE.NCS,
                login.getAuthToken()).execute().body().getObject().getItems()) {
            ids.add(part.getId());
        }
        return ids;
    }

    @Test
    public void partsArePickedSubmittedAndRemovedOnTheServer() throws Exception {
        LoginData login = HandleTestSupport.login("vikram", "Vikram@2024");
        ComplaintHandleActivity handle = HandleTestSupport.launch(login, "c8");
        HandleTestSupport.tap(handle.header, "Not resolved");
        HandleTestSupport.tap(handle.header, "Add to Pending");
        HandleTestSupport.tapDialog("Spare part not available");
        ShadowActivity.IntentForResult pending = shadowOf(handle).getNextStartedActivityForResult();
        // The complaint screen opens the pending parts screen with request code 404. That intent
        // is kept so the result can be fed back and the screen reopened later.
        assertEquals(404, pending.requestCode);
        Intent intent = pending.intent;
        PendingSparePartsActivity activity = Robolectric.buildActivity(PendingSparePartsActivity.class, intent).setup().get();
        ShadowActivity screen = shadowOf(activity);
        // The pending screen opens the part search, request code 452, on its own. That happens
        // asynchronously, so the test waits for the started intent before reading it.
        waitFor(() -> screen.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult search = screen.getNextStartedActivityForResult();
        assertEquals(SparePartSearchActivity.class.getName(), search.intent.getComponent().getClassName());
        assertEquals(452, search.requestCode);
        // Submitting before any part is added only shows a toast and leaves the screen open.
        screen.clickMenuItem(R.id.action_submit);
        assertEquals("List is empty.", ShadowToast.getTextOfLatestToast());

        Intent fan = pick(search.intent, "fan");
        screen.receiveResult(search.intent, Activity.RESULT_OK, fan);
        Intent card = pick(search.intent, "card");
        screen.receiveResult(search.intent, Activity.RESULT_OK, card);
        // Feeding the fan result in a second time is refused with a toast, so the list keeps one
        // row per part.
        screen.receiveResult(search.intent, Activity.RESULT_OK, fan);
        assertEquals("List already contains the Spare Part.", ShadowToast.getTextOfLatestToast());
        // The rows are fan then card. Deleting row 1 removes the card locally and leaves one part.
        // The card is then added back, so the submitted order becomes sp4, sp1.
        activity.sparePartsRecyclerView.getChildAt(1).findViewById(R.id.buttonDelete).performClick();
        assertEquals("Cooling Fan 80mm", texts(activity.sparePartsRecyclerView).get(0));
        assertEquals(1, activity.spareParts.size());
        screen.receiveResult(search.intent, Activity.RESULT_OK, card);

        screen.clickMenuItem(R.id.action_submit);
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, screen.getResultCode());
        // The server keeps the submission order. After the result is passed back, the complaint
        // screen finishes, the complaint carries the chosen pending reason, and vikram's main
        // screen lists no customers.
        assertEquals(Arrays.asList("sp4", "sp1"), serverParts(login, "c8"));
        shadowOf(handle).receiveResult(intent, screen.getResultCode(), screen.getResultIntent());
        assertTrue(handle.isFinishing());
        assertEquals("Spare part not available", HandleTestSupport.pendingOnServer(login, "c8").getComplaint().getPendingReason());
        assertTrue(MainJobs.mainScreen("vikram", "Vikram@2024").customers.isEmpty());

        PendingSparePartsActivity again = Robolectric.buildActivity(PendingSparePartsActivity.class, intent).setup().get();
        // Reopening the pending screen loads the two saved parts from the server. A delete here
        // reports "Successfully removed." and removes the part on the server too, leaving only
        // sp1.
        waitFor(() -> again.spareParts.size() == 2);
        again.sparePartsRecyclerView.getChildAt(0).findViewById(R.id.buttonDelete).performClick();
        waitFor(() -> "Successfully removed.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Control Card 900VA", texts(again.sparePartsRecyclerView).get(0));
        assertEquals(Arrays.asList("sp1"), serverParts(login, "c8"));
    }

    @Test
    public void thePartTappedAfterSeveralSearchesIsReturned() throws Exception {
        StockJobs.login("vikram", "Vikram@2024");
        // Built with no intent. The result's "data" extra is the picked part as JSON, and decoding
        // it with the app's Gson shows which row was returned.
        SparePartSearchActivity activity = Robolectric.buildActivity(SparePartSearchActivity.class).setup().get();
        activity.partsQueryView.setText("fan");
        waitFor(() -> activity.partsSuggestionRecyclerView.getChildCount() == 1);
        activity.partsQueryView.setText("900va");
        // "900va" matches two parts. Child 1, present only in these newer results, must return
        // sp2.
        waitFor(() -> activity.partsSuggestionRecyclerView.getChildCount() == 2);
        activity.partsSuggestionRecyclerView.getChildAt(1).performClick();
        assertEquals("sp2", ApiClient.createGson().fromJson(shadowOf(activity).getResultIntent().getStringExtra("data"), SparePart.class).getId());
    }

    @Test
    public void partsAreStillSuggestedAfterTheSearchScreenIsPausedAndResumed() throws Exception {
        StockJobs.login("vikram", "Vikram@2024");
        ActivityController<SparePartSearchActivity> screen = Robolectric.buildActivity(SparePartSearchActivity.class).setup();
        // A pause and resume must not stop the search from delivering suggestions.
        screen.pause().resume();
        screen.get().partsQueryView.setText("fan");
        waitFor(() -> screen.get().partsSuggestionRecyclerView.getChildCount() == 1);
    }
}
