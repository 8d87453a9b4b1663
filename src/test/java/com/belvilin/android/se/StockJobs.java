/*
 * Gives the screen tests their common steps: reaching a logged-in state through the app's real
 * login call, building inputs the way the app stores them, and driving and reading the Robolectric
 * UI. login has to run before any screen that talks to the back end, because it starts that
 * process and saves the login the screens read. waitFor and texts let a test wait for, and then
 * read, what the main looper's queued work puts on screen.
 */
package com.belvilin.android.se;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvilin.android.se.models.EngineerStockDisplay;
import com.belvilin.android.se.models.LoginData;
import com.belvilin.android.se.models.LoginRequest;
import com.belvilin.android.se.network.ApiClient;
import com.belvilin.android.se.network.BackendProcess;
import com.belvilin.android.se.util.AppPreferences;

import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Shared steps of the stock, spare-part, cart and order job tests.
 */
final class StockJobs {

    private StockJobs() {
    }

    /** Logs in on the back-end stand-in and stores the login as the login screen does. */
    static LoginData login(String username, String password) throws Exception {
        BackendProcess.start();
        LoginRequest request = new LoginRequest();
        request.setUsername(username);
        request.setPassword(password);
        // Retrofit's body() is null for an error status, so a refused login fails here with a
        // NullPointerException, not an assertion.
        LoginData data = ApiClient.getApi().loginRequest(request).execute().body().getObject();
        // Saved here, so a test that only calls login starts out logged in.
        AppPreferences.saveLoginData(data);
        return data;
    }

    /** A cart row as the add-to-cart dialog stores it. */
    static EngineerStockDisplay cartItem(String sparePartId, String name, double price, int quantity) {
        EngineerStockDisplay item = new EngineerStockDisplay();
        item.setSparePartId(sparePartId);
        item.setName(name);
        item.setPrice(price);
        item.setQuantity(quantity);
        return item;
    }

    /** Opens the screen that the main screen's drawer item starts. */
    static <T extends Activity> T fromDrawer(int itemId, Class<T> screen) {
        SEActivity main = Robolectric.buildActivity(SEActivity.class).setup().get();
        // A bare RoboMenuItem carries only the id; that is all the main screen's handler receives.
        main.onNavigationItemSelected(new RoboMenuItem(itemId));
        // getNextStartedActivity gives null when nothing was started, so a drawer item that starts
        // no screen fails on the next line with a NullPointerException rather than the
        // AssertionError.
        Intent intent = shadowOf(main).getNextStartedActivity();
        if (!intent.getComponent().getClassName().equals(screen.getName())) {
            throw new AssertionError("The drawer started " + intent.getComponent());
        }
        // The screen is built from the intent the main screen made, so any extras it put there
        // reach the screen as they would in the app.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline is checked only after the condition, so a condition that holds on the last
        // idle still passes; a failure comes at most about 50 ms plus one idle past ten seconds.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // idle runs all main-looper work that is due now; the sleep below gives background
            // work, such as network calls, time to post its results.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out");
            }
            Thread.sleep(50);
        }
    }

    /** The texts of the TextViews under the view, in order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Depth-first in child order; a Button counts, since it extends TextView, and views that
        // are neither TextView nor ViewGroup add nothing.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
