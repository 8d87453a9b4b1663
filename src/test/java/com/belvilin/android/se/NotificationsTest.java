/*
 * Covers the notification and tutorial screens reached from the main screen, for the seeded
 * engineer kiran. MainJobs opens the main screen, taps drawer entries and catches the next
 * activity started. StockJobs.waitFor polls until asynchronous loads finish.
 */
package com.belvilin.android.se;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.belvilin.android.se.views.BadgeUtils;
import com.thefinestartist.ytpa.YouTubePlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/**
 * Notifications page by page, panel notifications marked read with the main screen's badge, and
 * the video tutorials, for the seeded engineer kiran.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    @Test
    public void notificationsComePageByPage() throws Exception {
        SEActivity main = MainJobs.mainScreen("kiran", "Kiran@2024");
        main.drawerLayout.openDrawer(Gravity.START);
        MainJobs.tap(main.navigationView, "Notifications");
        // MainJobs.next captures the activity the drawer tap started and builds it. Its list is
        // then read only after the "End of list" row appears, meaning every page has been fetched.
        NotificationActivity screen = MainJobs.next(main, NotificationActivity.class);
        StockJobs.waitFor(() -> MainJobs.texts(screen.notificationRecyclerView).contains("End of list"));
        List<String> messages = MainJobs.column(screen.notificationRecyclerView, R.id.notificationMessage);
        // All 21 notices arrive newest first, from Notice 21 down to Notice 1. After the last
        // page, the screen's offset field is expected to be 1.
        assertEquals(21, messages.size());
        assertEquals("Notice 21 for Kiran.", messages.get(0));
        assertEquals("Notice 1 for Kiran.", messages.get(20));
        assertEquals(1, screen.offset);
    }

    @Test
    public void markingPanelNotificationsReadLowersTheBadge() throws Exception {
        // Called only for its login. A second main screen is built through a controller so the
        // test can pause and resume it later.
        MainJobs.mainScreen("kiran", "Kiran@2024");
        ActivityController<SEActivity> controller = Robolectric.buildActivity(SEActivity.class).setup();
        SEActivity main = controller.get();
        View badge = BadgeUtils.findBadge(main.notificationsItem);
        // The badge count loads asynchronously. It starts at "2", one for each of the two panel
        // notifications listed below.
        StockJobs.waitFor(() -> badge.getVisibility() == View.VISIBLE && MainJobs.texts(badge).equals(Arrays.asList("2")));
        main.notificationsItem.getActionView().performClick();
        PanelNotificationsActivity panel = MainJobs.next(main, PanelNotificationsActivity.class);
        StockJobs.waitFor(() -> !panel.progressDialog.isShowing());
        assertEquals(Arrays.asList("New AMC prices", "Safety first"), MainJobs.column(panel.notificationRecyclerView, R.id.title));

        panel.notificationRecyclerView.getChildAt(0).findViewById(R.id.markRead).performClick();
        // A notification counts as marked read once its markRead control is gone. The test waits
        // for that before cycling the main screen.
        StockJobs.waitFor(() -> panel.notificationRecyclerView.getChildAt(0).findViewById(R.id.markRead).getVisibility() == View.GONE);
        // Pausing and resuming the main screen, as returning to it would, comes before each badge
        // check. The badge drops from 2 to 1 and is then hidden once both are read.
        controller.pause().resume();
        StockJobs.waitFor(() -> MainJobs.texts(badge).equals(Arrays.asList("1")));
        panel.notificationRecyclerView.getChildAt(1).findViewById(R.id.markRead).performClick();
        StockJobs.waitFor(() -> panel.notificationRecyclerView.getChildAt(1).findViewById(R.id.markRead).getVisibility() == View.GONE);
        controller.pause().resume();
        StockJobs.waitFor(() -> badge.getVisibility() == View.GONE);
    }

    @Test
    public void videoTutorialsOpenInThePlayer() throws Exception {
        SEActivity main = MainJobs.mainScreen("kiran", "Kiran@2024");
        main.drawerLayout.openDrawer(Gravity.START);
        MainJobs.tap(main.navigationView, "Video tutorials");
        VideoTutorialsActivity screen = MainJobs.next(main, VideoTutorialsActivity.class);
        StockJobs.waitFor(() -> !screen.progressDialog.isShowing());
        assertEquals(Arrays.asList("Replacing a control card", "Checking a battery", "Wiring a battery bank"),
                MainJobs.column(screen.videoRecyclerView, R.id.videoName));
        // Tapping the second video must start the YouTube player with its video id as the
        // "video_id" extra. The third video instead produces the invalid-link toast and starts no
        // player.
        screen.videoRecyclerView.getChildAt(1).performClick();
        Intent player = shadowOf(screen).getNextStartedActivity();
        assertEquals(YouTubePlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("tb150demo02", player.getStringExtra("video_id"));
        screen.videoRecyclerView.getChildAt(2).performClick();
        assertEquals("Invalid video link!", ShadowToast.getTextOfLatestToast());
        assertTrue(MainJobs.texts(screen.videoRecyclerView).contains("End of list"));
    }
}
