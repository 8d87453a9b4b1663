/*
 * Robolectric tests of app start-up and login. They launch the manifest's launcher screen through
 * MainJobs, then print and render it. They drive the login form through invalid, wrong and
 * accepted credentials. They also check that the login screen's location listener is removed on
 * pause and added back on resume. The first test draws the decor view into a bitmap sized from its
 * laid-out width and height and writes it as a PNG under target, so that directory must exist when
 * it runs. Asynchronous replies, dialogs and listener registrations are awaited by polling through
 * StockJobs.waitFor before anything is asserted.
 */
package com.belvilin.android.se;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLocationManager;

import java.io.FileOutputStream;
import java.util.Arrays;

/**
 * The start command, mvn -q test -Dtest=AppStartTest: starts the back-end stand-in and the
 * manifest's launcher activity with the app's own Application, prints what the screen shows and
 * saves it as target/start.png; then the login job.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void startShowsTheLoginScreen() throws Exception {
        Activity screen = MainJobs.launch();
        // The decor view is the window's top view, so printing and drawing it covers the whole
        // screen, title area included.
        View root = screen.getWindow().getDecorView();
        System.out.println(screen.getClass().getSimpleName() + " shows:");
        print(root);
        // The bitmap takes the decor view's laid-out size, so the launch must already have
        // measured and laid out the window; a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality of 100 has no effect; try-with-resources closes the
            // file even when compressing fails.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(RuntimeEnvironment.getApplication() instanceof SukamSeApplication);
        assertTrue(screen instanceof LoginActivity);
        // List equality checks the order of the labels as well as their presence, so reordering
        // the form's fields changes what this must expect.
        assertEquals(Arrays.asList("Username", "Password", "Login"), MainJobs.texts(root));
    }

    /** Prints each shown view that has a text, with its class and text or hint. */
    private static void print(View view) {
        // A hidden or gone view is skipped together with its whole subtree, so only what a user
        // could see is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // A view with empty text prints its hint instead, which is how empty input fields show
            // up; a view with neither prints hint "null" through string concatenation.
            System.out.println("  " + view.getClass().getSimpleName() + (text.getText().length() > 0
                    ? " \"" + text.getText() + "\"" : " hint \"" + text.getHint() + "\""));
        } else if (view instanceof ViewGroup) {
            // TextView is tested first, so a view that is both a TextView and a ViewGroup is
            // printed as text and its children are not visited.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Test
    public void loginRefusesMistakesAndOpensTheEngineersCustomers() throws Exception {
        LoginActivity login = (LoginActivity) MainJobs.launch();
        // An empty username collects two messages joined by a newline, one for the missing value
        // and one for the length minimum.
        MainJobs.logIn(login, "", "Kiran@2024");
        assertEquals("This field is required\nEnter at least 5 characters", login.txtUsername.getError().toString());
        MainJobs.logIn(login, "kiran", "ab");
        // The username is long enough this time, so only the password's three-character minimum is
        // reported.
        assertEquals("Enter at least 3 characters", login.txtPassword.getError().toString());
        // Field errors stop the attempt before any request, so no progress dialog is left showing.
        assertFalse(login.progressDialog.isShowing());
        MainJobs.logIn(login, "kiran", "Kiran@2025");
        // A wrong password passes the field checks, reaches the server and comes back as a dialog
        // rather than as a field error.
        StockJobs.waitFor(() -> MainJobs.dialog().contains("Wrong user-name or password."));
        MainJobs.logIn(login, "meena", "Meena@2024");
        // Valid credentials of an account that is not a service engineer are refused with their
        // own dialog, and the login screen stays open.
        StockJobs.waitFor(() -> MainJobs.dialog().contains("Kindly fill Service Engineer credentials."));
        assertFalse(login.isFinishing());

        MainJobs.logIn(login, "kiran", "Kiran@2024");
        // MainJobs.next hands over to the SEActivity the login started; its customer list is only
        // read once the progress dialog has closed.
        SEActivity main = MainJobs.next(login, SEActivity.class);
        StockJobs.waitFor(() -> !main.progressDialog.isShowing());
        // Each customer is one row, and several complaint numbers of one customer are joined with
        // a comma, so three complaints across two rows give the count of 3 checked below.
        assertEquals(Arrays.asList("Anil Mehta", "Suresh Iyer"), MainJobs.column(main.customerRecyclerView, R.id.customerName));
        assertEquals(Arrays.asList("CMP1108", "CMP1106, CMP1107"), MainJobs.column(main.customerRecyclerView, R.id.complaintNos));
        assertEquals("3", main.complaintCountButton.getText().toString());
    }

    @Test
    public void loginScreenStopsItsLocationUpdatesWhilePaused() throws Exception {
        // The grant is given before the screen is built, so the permission check at start passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        ShadowLocationManager locations = shadowOf(login.get().getSystemService(LocationManager.class));
        // Registration happens after setup rather than during it, so the listener count is polled
        // instead of asserted at once.
        StockJobs.waitFor(() -> locations.getLocationUpdateListeners().size() == 1);
        login.pause();
        // Pausing removes the listener at once, so no wait is needed here.
        assertEquals(0, locations.getLocationUpdateListeners().size());
        login.resume();
        // Resuming registers again, and waiting for exactly one listener also shows that no second
        // one was left over from before the pause.
        StockJobs.waitFor(() -> locations.getLocationUpdateListeners().size() == 1);
    }
}
