/*
 * Shared steps for the login, main screen, account, notification and background job tests. launch
 * starts the back end and then the package's launcher activity. mainScreen logs in through that
 * screen and uses next to pull the started screen from the shadow's queue of started intents. call
 * sends raw HTTP requests with the saved token. The view helpers walk view trees depth first to
 * read texts, read one column of a list, find a view of a type, and tap a view by its text. The
 * dialog helpers read the latest dialog.
 */
package com.belvilin.android.se;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvilin.android.se.network.BackendProcess;
import com.belvilin.android.se.util.AppPreferences;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Shared steps of the login, main screen, account, notification and background job tests.
 */
final class MainJobs {

    private MainJobs() {
    }

    /** Starts the back-end stand-in and the manifest's launcher activity as the launcher does. */
    static Activity launch() throws Exception {
        // The back end is started first, so the screen's first requests have somewhere to go.
        BackendProcess.start();
        Context app = RuntimeEnvironment.getApplication();
        // The activity is taken from the manifest's launch intent rather than named. A package
        // without a launcher gives a null intent here and fails.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    /** Calls the back-end stand-in (its API, or the URL given) as the logged-in engineer; gives the reply's text. */
    static String call(String method, String path, String json) throws IOException {
        // A path already starting with "http" is used whole; any other path is joined to the API
        // base. A null json sends no body, which OkHttp accepts only for methods that allow no
        // body, such as GET.
        Request.Builder request = new Request.Builder().url(path.startsWith("http") ? path : "https://api.server.example/" + path)
                .method(method, json == null ? null : RequestBody.create(MediaType.parse("application/json"), json));
        // With no saved token the header is left out, so calls made before login go without
        // authentication.
        String token = AppPreferences.loadLoginData().getAuthToken();
        return new OkHttpClient().newCall(token == null ? request.build() : request.header("x-auth-token", token).build())
                .execute().body().string();
    }

    /** Types the credentials into the login screen and taps its button. */
    static void logIn(LoginActivity screen, String username, String password) {
        screen.txtUsername.setText(username);
        screen.txtPassword.setText(password);
        screen.btnLogin.performClick();
    }

    /** Logs in through the login screen and opens the main screen it starts, once its list is in. */
    static SEActivity mainScreen(String username, String password) throws Exception {
        LoginActivity login = (LoginActivity) launch();
        logIn(login, username, password);
        SEActivity main = next(login, SEActivity.class);
        // The complaints and the stock load side by side, and either reply closes the progress.
        StockJobs.waitFor(() -> !main.progressDialog.isShowing() && main.dataLoaded && main.customerAdapter.getItemCount() > 0);
        return main;
    }

    /** Waits for activity to start the screen, passing over other intents, and creates and shows it. */
    static <T extends Activity> T next(Activity activity, Class<T> screen) throws InterruptedException {
        // A one-slot array lets the lambda hand out the intent it found, since locals captured by
        // a lambda must be effectively final.
        Intent[] found = new Intent[1];
        StockJobs.waitFor(() -> {
            // getNextStartedActivity removes each intent it returns. Intents for other screens are
            // consumed and dropped, not kept for later checks.
            for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
                // Implicit intents have no component and are skipped.
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        // setup runs create, start and resume, so the returned screen is already showing.
        return Robolectric.buildActivity(screen, found[0]).setup().get();
    }

    /** The texts (or, where empty, the hints) of the shown TextViews under view, in order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty text falls back to the hint. A missing hint goes through String.valueOf and
            // becomes the string "null".
            texts.add((text.getText().length() > 0 ? text.getText() : String.valueOf(text.getHint())).toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The text of the view id in each row of the list that has it. */
    static List<String> column(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // Only rows currently laid out as children are read, so rows scrolled out of view are
        // missing from the result.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(id);
            if (text != null) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    /** Taps the shown view under root whose text is text. */
    static void tap(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            // The failure lists every shown text under root, which helps tell a wrong label from a
            // hidden one.
            throw new AssertionError("No \"" + text + "\" in " + texts(root));
        }
        // The view is clicked as found, with no climb to a clickable parent and no idling of the
        // looper afterwards.
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Compares with toString, so spans don't matter; the whole text must match exactly.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first view of the type under view, depth first. */
    static <T extends View> T first(View view, Class<T> type) {
        // The root itself is checked first. Hidden views are not skipped here, unlike in find.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The shown part of the dialog shown last. */
    static View dialogView() {
        // Doesn't check whether that dialog still shows, and fails with NullPointerException if no
        // dialog was ever shown.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The texts of the dialog shown last. */
    static List<String> dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Gives an empty list when no dialog was shown or the latest one is dismissed, so checks
        // that a prompt is absent pass.
        return dialog == null || !dialog.isShowing() ? new ArrayList<>() : texts(dialog.getWindow().getDecorView());
    }
}
