package com.belvilin.android.se;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.belvilin.android.se.models.ComplaintData;
import com.belvilin.android.se.models.ComplaintGroup;
import com.belvilin.android.se.models.LoginData;
import com.belvilin.android.se.network.ApiClient;
import com.belvilin.android.se.util.AppPreferences;

import org.robolectric.shadows.ShadowDialog;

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
        AppPreferences.saveFaultCodes(ApiClient.getApi().retrieveFaultCode(login.getAuthToken(), 0, 100).execute().body().getObject().getContent());
        return login;
    }

    /** The shown view with this text under root, or null. */
    static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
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
        View view = find(root, text);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view with this text in the dialog showing last, once it shows there. */
    static void tapDialog(String text) throws InterruptedException {
        StockJobs.waitFor(() -> showing() != null && find(dialog(), text) != null);
        tap(dialog(), text);
    }

    /** The field of this id in the dialog showing last, once it shows there. */
    static EditText field(int id) throws InterruptedException {
        StockJobs.waitFor(() -> showing() != null && dialog().findViewById(id) != null);
        return (EditText) dialog().findViewById(id);
    }

    /** The dialog shown last that still shows. */
    static Dialog showing() {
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
        return showing().getWindow().getDecorView();
    }

    /** The server's copy of an open complaint of the engineer, with its product. */
    static ComplaintData onServer(LoginData login, String complaintId) throws Exception {
        for (ComplaintGroup group : ApiClient.getApi().openComplaintsWithCustomers(login.getAuthToken(), login.getEmployee().getId()).execute().body().getObject()) {
            for (ComplaintData data : group.getComplaints()) {
                if (data.getComplaint().getId().equals(complaintId)) {
                    return data;
                }
            }
        }
        return null;
    }
}
