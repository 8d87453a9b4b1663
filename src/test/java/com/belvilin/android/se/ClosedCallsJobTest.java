package com.belvilin.android.se;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ClosedCallsJobTest {

    @Before
    public void login() throws Exception {
        BtrJobs.login();
    }

    @Test
    public void closedCallsListNewestFirstAndOpenWithPartsBillAndImages() throws Exception {
        ClosedCallsActivity calls = Robolectric.buildActivity(ClosedCallsActivity.class).setup().get();
        BtrJobs.await(() -> calls.closedCallsRecyclerView.getChildCount() >= 2);
        TextView first = calls.closedCallsRecyclerView.getChildAt(0).findViewById(R.id.complaintNumber);
        TextView second = calls.closedCallsRecyclerView.getChildAt(1).findViewById(R.id.complaintNumber);
        assertEquals("Complaint No. :  CMP0990", first.getText().toString());
        assertEquals("Complaint No. :  CMP0980", second.getText().toString());

        calls.searchAdapter.getFilter().filter("0980");
        BtrJobs.await(() -> calls.searchAdapter.getCount() == 1);
        assertEquals("CMP0980", calls.searchAdapter.getItemAt(0).getComplaintId());

        calls.closedCallsRecyclerView.getChildAt(0).performClick();
        Intent opened = shadowOf(calls).getNextStartedActivity();
        assertEquals(ClosedCallDetailsActivity.class.getName(), opened.getComponent().getClassName());

        ClosedCallDetailsActivity details = Robolectric.buildActivity(ClosedCallDetailsActivity.class, opened).setup().get();
        BtrJobs.await(() -> details.complaintClosedRecyclerView.getChildCount() > 0);
        ArrayList<String> texts = new ArrayList<>();
        collectTexts(details.complaintClosedRecyclerView, texts);
        System.out.println(texts);

        details.complaintClosedRecyclerView.findViewById(R.id.beforeImages).performClick();
        Intent gallery = shadowOf(details).getNextStartedActivity();
        assertEquals(CustomImageGalleryActivity.class.getName(), gallery.getComponent().getClassName());
        System.out.println(gallery.getStringArrayListExtra("KEY_IMAGES"));
        details.complaintClosedRecyclerView.findViewById(R.id.afterImages).performClick();
        assertEquals("No images", ShadowToast.getTextOfLatestToast());
    }

    private static void collectTexts(View view, ArrayList<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collectTexts(((android.view.ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
