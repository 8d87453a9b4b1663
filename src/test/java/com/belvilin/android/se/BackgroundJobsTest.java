/*
 * Robolectric tests of the work that runs outside any screen. They cover the location service
 * reporting positions to the server, the permission and location-settings checks at login, push
 * registration ids and push messages, and the upload receiver. That receiver either updates stored
 * image statuses or posts events to an open complaint screen. Server state is read back by logging
 * in again and pulling a field of the returned employee, so assertions see what the server holds
 * rather than local state. All tests share the one Application from RuntimeEnvironment, so some
 * first undo what earlier tests may have left, such as open complaint screens. Waits either poll
 * through StockJobs.waitFor or advance the main looper's clock to fire timed requests.
 */
package com.belvilin.android.se;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;

import com.belvilin.android.se.models.ComplaintImageStatus;
import com.belvilin.android.se.models.UploadWithResponse;
import com.belvilin.android.se.util.AppPreferences;
import com.google.gson.JsonParser;
import com.tbruyelle.rxpermissions.RxPermissions;

import net.gotev.uploadservice.MultipartUploadRequest;
import net.gotev.uploadservice.UploadInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The background jobs: location reports, push registration and messages, upload statuses.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {

    /**
     * The tests cast this to the app's own Application subclass to reach its registration id and
     * its activity callbacks.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** A field of kiran as the stand-in holds him now. */
    private static String kiran(String field) {
        try {
            // Logging in again returns the employee as the server now stores it. String.valueOf of
            // a JSON element gives JSON text, so a string comes back quoted, as "push-1" with its
            // quotes, an array comes back as [72.877,19.076], and a missing field comes back as
            // "null".
            return String.valueOf(JsonParser.parseString(MainJobs.call("POST", "login",
                    "{\"username\": \"kiran\", \"password\": \"Kiran@2024\"}")).getAsJsonObject()
                    .getAsJsonObject("object").getAsJsonObject("employee").get(field));
        } catch (IOException e) {
            // The IOException is wrapped as an unchecked exception so this helper can be called
            // inside the BooleanSupplier lambdas given to waitFor.
            throw new UncheckedIOException(e);
        }
    }

    private static Location at(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // Both timestamps are taken from the current clocks so the fix is a fresh location with no
        // zero times.
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    @Test
    public void locationsGoToTheServerForTheEngineerUntilLogout() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        SEActivity main = MainJobs.mainScreen("kiran", "Kiran@2024");
        // Reaching the main screen records a start of the location service, and the test runs that
        // service itself from the recorded intent.
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(BackgroundLocationService.class.getName(), start.getComponent().getClassName());
        // Flags 0 and start id 1 deliver the recorded intent as a first start command.
        ServiceController<BackgroundLocationService> service = Robolectric.buildService(BackgroundLocationService.class, start)
                .create().startCommand(0, 1);
        LocationManager locations = app.getSystemService(LocationManager.class);
        shadowOf(locations).simulateLocation(at(19.076, 72.877));
        // The server stores longitude first, so latitude 19.076 and longitude 72.877 come back as
        // [72.877,19.076].
        StockJobs.waitFor(() -> kiran("location").equals("[72.877,19.076]"));
        // The service asks for a location each 30 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // The second fix is at a different place, so the wait can tell a new report apart from the
        // first.
        shadowOf(locations).simulateLocation(at(18.52, 73.856));
        StockJobs.waitFor(() -> kiran("location").equals("[73.856,18.52]"));

        main.logout();
        // Logout records another start of the service; it is delivered as start id 2 so the
        // running service sees it.
        service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        shadowOf(locations).simulateLocation(at(12.97, 77.59));
        // The trivially true wait and the half-second sleep give a report of the third fix time to
        // arrive if one were sent, so the unchanged location shows that nothing is reported after
        // logout.
        StockJobs.waitFor(() -> true);
        Thread.sleep(500);
        assertEquals("[73.856,18.52]", kiran("location"));
    }

    @Test
    public void locationCheckAsksForPermissionAndSettingsBeforeUpdates() throws Exception {
        // With no location grant, the permission request stays pending in the RxPermissions
        // headless fragment, and the test answers it by hand with a denial.
        LoginActivity refused = (LoginActivity) MainJobs.launch();
        ((RxPermissions) refused.getFragmentManager().findFragmentByTag("RxPermissions")).onRequestPermissionsResult(1,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Please provide permission to access your location.", ShadowToast.getTextOfLatestToast());
        // A denial shows a toast and finishes the login screen, so the app cannot go on without
        // location access.
        assertTrue(refused.isFinishing());

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = app.getSystemService(LocationManager.class);
        // With GPS switched off, the screen still asks for GPS updates and also opens the location
        // source settings for a result, while staying open itself.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        LoginActivity login = (LoginActivity) MainJobs.launch();
        StockJobs.waitFor(() -> !shadowOf(locations).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(login).getNextStartedActivityForResult().intent.getAction());
        assertFalse(login.isFinishing());
    }

    @Test
    public void pushIdGoesToTheServerForTheEngineerAndMessagesNotify() throws Exception {
        SukamSeApplication application = (SukamSeApplication) app;
        // The registration broadcast carries the push id in its registration_id extra, and the
        // Application keeps the id in gcmRegistrationId.
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.REGISTRATION").putExtra("registration_id", "push-1"));
        StockJobs.waitFor(() -> "push-1".equals(application.gcmRegistrationId));
        // The stored activity state's title stays null before login; after login it holds the
        // registration id, which the test uses as its sign that the id was sent.
        assertNull(AppPreferences.loadActivityState().getTitle());

        SEActivity main = MainJobs.mainScreen("kiran", "Kiran@2024");
        StockJobs.waitFor(() -> "push-1".equals(AppPreferences.loadActivityState().getTitle()));
        assertEquals("\"push-1\"", kiran("gcmRegistrationId"));
        // A later registration replaces the id on the server as well, without logging in again.
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.REGISTRATION").putExtra("registration_id", "push-2"));
        StockJobs.waitFor(() -> "push-2".equals(AppPreferences.loadActivityState().getTitle()));
        assertEquals("\"push-2\"", kiran("gcmRegistrationId"));

        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("type", "NOTIFICATION_DEFAULT")
                .putExtra("title", "Stock audit").putExtra("message", "Audit on Monday."));
        // A default-type message posts exactly one notification, with the message extra as its
        // text.
        StockJobs.waitFor(() -> shadowOf(notifications).size() == 1);
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Audit on Monday.", shown.extras.getString(Notification.EXTRA_TEXT));
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("type", "NOTIFICATION_COMPLAINT"));
        // A complaint-type message starts a reload behind a progress dialog; running main-looper
        // tasks one at a time, at most 50, catches the dialog while it is still showing instead of
        // after the reload ends.
        for (int i = 0; i < 50 && !main.progressDialog.isShowing(); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(main.progressDialog.isShowing());
        // The stock reloads beside the complaints, and either reply closes the progress.
        StockJobs.waitFor(() -> !main.progressDialog.isShowing() && main.customers.size() == 2);
        // getNotification looks a notification up by its id, so the complaint message is posted
        // under id 2 with its own title.
        assertEquals("New customer call", shadowOf(notifications).getNotification(2).extras.getString(Notification.EXTRA_TITLE));

        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("type", "NOTIFICATION_SURVEY"));
        // The test expects a survey-type message to make the next wait throw
        // IllegalArgumentException and to post no third notification.
        assertThrows(IllegalArgumentException.class, () -> StockJobs.waitFor(() -> true));
        assertEquals(2, shadowOf(notifications).size());
    }

    /** Hears what the upload receiver tells open complaint screens. */
    public static class Screen {
        /**
         * Events are added in the order they are heard, so the test reads the first entry as an
         * UploadInfo and picks out results by type.
         */
        final List<Object> heard = new ArrayList<>();

        /**
         * EventBus chooses the subscriber method by its parameter type, so both methods can share
         * one name.
         */
        @Subscribe
        public void on(UploadInfo progress) {
            heard.add(progress);
        }

        @Subscribe
        public void on(UploadWithResponse result) {
            heard.add(result);
        }
    }

    private String upload(String url) throws Exception {
        File file = File.createTempFile("fsr", ".jpg");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        // The file holds three bytes under a .jpg name, and the request carries the saved login
        // token as x-auth-token. startUpload returns the upload id that the stored statuses and
        // the heard results are matched by.
        return new MultipartUploadRequest(app, url).addFileToUpload(file.getPath(), "file")
                .addHeader("x-auth-token", AppPreferences.loadLoginData().getAuthToken()).startUpload();
    }

    /**
     * Only the upload id is set, which is all the test needs to tell the statuses apart.
     */
    private static ComplaintImageStatus status(String uploadId) {
        ComplaintImageStatus status = new ComplaintImageStatus();
        status.setUploadId(uploadId);
        return status;
    }

    @Test
    public void uploadStatusesUpdateStoredImagesOrTellTheOpenComplaintScreen() throws Exception {
        MainJobs.mainScreen("kiran", "Kiran@2024");
        SukamSeApplication application = (SukamSeApplication) app;
        // No complaint screen is open, whatever earlier tests left.
        application.onActivityDestroyed(Robolectric.buildActivity(ComplaintHandleActivity.class).get());
        application.onActivityDestroyed(Robolectric.buildActivity(ComplaintClosureActivity.class).get());
        Screen screen = new Screen();
        EventBus.getDefault().register(screen);

        ArrayList<ComplaintImageStatus> statuses = new ArrayList<>();
        // The three uploads target two complaint ids the server knows and one it does not; with no
        // complaint screen open, their outcomes change the stored statuses.
        statuses.add(status(upload("https://api.server.example/complaint/c21/fsrImage")));
        statuses.add(status(upload("https://api.server.example/complaint/c22/signatureImage")));
        statuses.add(status(upload("https://api.server.example/complaint/c99/fsrImage")));
        statuses.add(status("not-started"));
        AppPreferences.saveImageStatuses(statuses);
        // The list shrinks from four entries to two: two finished uploads are dropped, and one
        // stays flagged as failed ahead of the never-started entry, which keeps its place
        // unflagged.
        StockJobs.waitFor(() -> AppPreferences.loadImageStatuses().size() == 2 && AppPreferences.loadImageStatuses().get(0).isFailed());
        assertEquals("not-started", AppPreferences.loadImageStatuses().get(1).getUploadId());
        assertFalse(AppPreferences.loadImageStatuses().get(1).isFailed());
        // Progress still reaches the bus when no complaint screen is open, and the first event
        // heard is an UploadInfo at 100 percent.
        assertEquals(100, ((UploadInfo) screen.heard.get(0)).getProgressPercent());

        // Once a complaint screen counts as open, results go to the bus as UploadWithResponse
        // instead of changing storage, which the unchanged count of two below confirms.
        application.onActivityCreated(Robolectric.buildActivity(ComplaintHandleActivity.class).get(), null);
        String open = upload("https://api.server.example/complaint/c21/fsrImage");
        String refused = upload("http://api.server.example:1/complaint/c21/fsrImage");
        StockJobs.waitFor(() -> screen.heard.stream().filter(UploadWithResponse.class::isInstance).count() == 2);
        for (Object heard : screen.heard) {
            if (heard instanceof UploadWithResponse) {
                UploadWithResponse result = (UploadWithResponse) heard;
                // Only the upload whose id is in open counts as completed; the plain-http upload
                // to port 1 is expected to end not completed.
                assertEquals(result.getUploadInfo().getUploadId().equals(open), result.isCompleted());
            }
        }
        assertEquals(2, AppPreferences.loadImageStatuses().size());
        // The screen is marked closed and the subscriber removed so later tests in the same
        // process start with no open screen and no listener on the default bus.
        application.onActivityDestroyed(Robolectric.buildActivity(ComplaintHandleActivity.class).get());
        EventBus.getDefault().unregister(screen);
    }
}
