/*
 * Helpers that drive the complaint-handling screens. They log an engineer in and cache fault
 * codes, find and tap views by their exact text, and reach the newest dialog still showing. They
 * also open a complaint screen from the server's copy of a complaint. Each lookup first waits
 * through StockJobs.waitFor, so it follows asynchronous replies. tap idles the main looper
 * afterwards, so a click's effects are in place before the caller checks them. onServer and
 * pendingOnServer share one private search over complaint groups.
 */
package com.belvilin.android.se;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.belvilin.android.se.models.COMPLAINT_STATUS;
import com.belvilin.android.se.models.Complaint;
import com.belvilin.android.se.models.ComplaintData;
import com.belvilin.android.se.models.ComplaintGroup;
import com.belvilin.android.se.models.LoginData;
import com.belvilin.android.se.network.ApiClient;
import com.belvilin.android.se.util.AppPreferences;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;

/**
 * Drives the complaint screens against the back-end stand-in: logs an engineer in, waits for
 * replies, taps views by their text and reads the server's copy of a complaint.
 */
final class HandleTestSupport {

    private HandleTestSupport() {
    }

    /** Starts the stand-in and stores the engineer's login and fault codes as the login screen does. */
    static LoginData login(String username, String password) throws Exception {
        LoginData login = StockJobs.login(username, password);
        // Fetches only the first page of up to 100 fault codes and saves it to preferences; codes
        // past that page are not stored.
        AppPreferences.saveFaultCodes(ApiClient.getApi().retrieveFaultCode(login.getAuthToken(), 0, 100).execute().body().getObject().getContent());
        return login;
    }

    /** The shown view with this text under root, or null. */
    static View find(View root, String text) {
        // A hidden view and everything under it is skipped, so text in a gone or invisible branch
        // never matches.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The whole text must equal the wanted text, not merely contain it; contentEquals compares
        // the characters, so spans in the text don't prevent a match.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        // Children are searched depth first in index order, and the first match wins when a text
        // appears twice.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view with this text, or the list row holding it, once it shows. */
    static void tap(View root, String text) throws InterruptedException {
        StockJobs.waitFor(() -> find(root, text) != null);
        // The view is looked up again after the wait, because the lambda can't hand its result
        // back.
        View view = find(root, text);
        // Climbs to the nearest clickable ancestor, so tapping a label inside a list row clicks
        // the row. If nothing is clickable, the climb stops at the top and that view is clicked
        // anyway.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Runs the main-thread work the click queued, so its effects are visible when tap returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view with this text in the dialog showing last, once it shows there. */
    static void tapDialog(String text) throws InterruptedException {
        // Waiting for the text inside the dialog means tap's own wait then passes at once on the
        // same dialog.
        StockJobs.waitFor(() -> showing() != null && find(dialog(), text) != null);
        tap(dialog(), text);
    }

    /** The field of this id in the dialog showing last, once it shows there. */
    static EditText field(int id) throws InterruptedException {
        StockJobs.waitFor(() -> showing() != null && dialog().findViewById(id) != null);
        // Casts to EditText, so an id naming another kind of view fails with ClassCastException.
        return (EditText) dialog().findViewById(id);
    }

    /** The dialog shown last that still shows. */
    static Dialog showing() {
        // Robolectric keeps every dialog shown during the test, dismissed ones included, so the
        // list is walked from the newest back to the first that still shows.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    /** The content of the dialog shown last that still shows. */
    static View dialog() {
        // Requires a showing dialog; with none, showing() is null and this throws
        // NullPointerException, which is why callers wait first.
        return showing().getWindow().getDecorView();
    }

    /** Opens the server's copy of the complaint straight away, as the complaint lists hand it on. */
    static ComplaintHandleActivity launch(LoginData login, String id) throws Exception {
        ComplaintData data = onServer(login, id);
        // Links the product into the end-user product and that into the complaint, so the single
        // Complaint put in the intent carries its product.
        data.getEndUserProduct().setProduct(data.getProduct());
        data.getComplaint().setEndUserProduct(data.getEndUserProduct());
        // The complaint travels as JSON under "data", written with the app's own Gson so the
        // screen reads it back in the same format.
        Intent intent = new Intent().putExtra("data", ApiClient.createGson().toJson(data.getComplaint(), Complaint.class));
        ComplaintHandleActivity activity = Robolectric.buildActivity(ComplaintHandleActivity.class, intent).setup().get();
        // Returns only once the complaint's items are listed and the progress dialog has closed.
        StockJobs.waitFor(() -> activity.items.size() > 0 && !activity.progressDialog.isShowing());
        return activity;
    }

    /** The server's copy of an open complaint of the engineer, with its product, or null. */
    static ComplaintData onServer(LoginData login, String complaintId) {
        try {
            // IOException is rethrown unchecked so callers need not declare it; a complaint
            // missing from the open list gives null.
            return in(ApiClient.getApi().openComplaintsWithCustomers(login.getAuthToken(), login.getEmployee().getId()).execute().body().getObject(), complaintId);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The server's copy of a complaint of the engineer gone pending, or null. */
    static ComplaintData pendingOnServer(LoginData login, String complaintId) throws Exception {
        // Only the first 100 pending complaints are searched, so one beyond that page is reported
        // as null.
        return in(ApiClient.getApi().retrieveHistory(login.getEmployee().getId(), COMPLAINT_STATUS.PENDING, login.getAuthToken(), 0, 100, null).execute().body().getObject(), complaintId);
    }

    /**
     * Matches on getId across all groups in order and returns the first hit, or null when no group
     * holds the id.
     */
    private static ComplaintData in(List<ComplaintGroup> groups, String complaintId) {
        for (ComplaintGroup group : groups) {
            for (ComplaintData data : group.getComplaints()) {
                if (data.getComplaint().getId().equals(complaintId)) {
                    return data;
                }
            }
        }
        return null;
    }
}
