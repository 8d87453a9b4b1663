/*
 * Exercises the complaint closure screen with one engineer account against a server started once
 * per class. It covers billing, the happy-code check, signature capture, the final close,
 * payment-mode validation, the RSM referral when no code is given, and customer image capture.
 * Outcomes are checked straight through the API: openComplaint searches the open list, closed
 * searches the closed history, and both go through find. open builds the screen from the complaint
 * serialized into the "data" extra, taking it from whichever list still holds it, because test
 * order can leave c11 closed.
 */
package com.belvilin.android.se;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.belvilin.android.se.models.COMPLAINT_STATUS;
import com.belvilin.android.se.models.Complaint;
import com.belvilin.android.se.models.ComplaintData;
import com.belvilin.android.se.models.ComplaintGroup;
import com.belvilin.android.se.models.LoginData;
import com.belvilin.android.se.models.PAYMENT_MODE;
import com.belvilin.android.se.network.ApiClient;
import com.belvilin.android.se.network.BackendProcess;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;

/**
 * The closure screen against the back-end stand-in, as engineer nisha, whose complaints c11 (billed
 * Rs. 1298) and c12 (billed nothing) no other test touches.
 */
@RunWith(RobolectricTestRunner.class)
public class ComplaintClosureActivityTest {
    /**
     * Set before each test; its auth token is used by every server query here.
     */
    private LoginData login;

    /**
     * Runs once before any test in the class, so all tests share one server and its data.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        BackendProcess.start();
    }

    @Before
    public void logIn() throws Exception {
        login = StockJobs.login("nisha", "Nisha@2024");
    }

    @Test
    public void engineerBillsVerifiesSignsAndClosesTheComplaint() throws Exception {
        SEActivity list = Robolectric.buildActivity(SEActivity.class).setup().get();
        StockJobs.waitFor(() -> text(list.customerRecyclerView).contains("Suresh Iyer"));
        row(list.customerRecyclerView, "Suresh Iyer").performClick();
        ComplaintClosureActivity activity = Robolectric.buildActivity(ComplaintClosureActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // A non-null adapter is the sign that the parts have been listed.
        StockJobs.waitFor(() -> activity.adapter != null);
        assertTrue(text(activity.closureRecyclerView).contains("Control Card 900VA"));
        assertTrue(text(activity.closureRecyclerView).contains("Cooling Fan 80mm"));
        activity.radioCheque.performClick();
        activity.billBookNumber.setText("BB-9");
        activity.billNumber.setText("B-101");
        activity.remarks.setText("Replaced the control card");

        // A wrong code must give an error dialog and leave the complaint out of the closed
        // history.
        activity.happyCode.setText("1111");
        activity.billSubmit.performClick();
        StockJobs.waitFor(() -> activity.alertDialog != null && activity.alertDialog.isShowing());
        assertTrue(text(activity.alertDialog.getWindow().getDecorView()).contains("wrong Happy code"));
        assertNull(closed("c11"));

        // Storage permission is granted before tapping the signature status so that the pad is
        // started for a result rather than refused.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.closureRecyclerView.findViewById(R.id.signatureStatus).performClick();
        ShadowActivity.IntentForResult pad = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SignaturePadActivity.class.getName(), pad.intent.getComponent().getClassName());
        SignaturePadActivity signaturePad = Robolectric.buildActivity(SignaturePadActivity.class, pad.intent).setup().get();
        sign(signaturePad.signaturePad);
        signaturePad.fabSave.performClick();
        StockJobs.waitFor(signaturePad::isFinishing);
        // Robolectric does not pass results between separately built activities, so the pad's
        // result code and intent are fed back to the closure screen by hand.
        shadowOf(activity).receiveResult(pad.intent, shadowOf(signaturePad).getResultCode(), shadowOf(signaturePad).getResultIntent());

        // With the signature returned, the correct code closes the complaint; tapping OK on the
        // success dialog finishes the screen.
        activity.happyCode.setText("2468");
        activity.billSubmit.performClick();
        StockJobs.waitFor(() -> text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Successful"));
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");
        assertTrue(activity.isFinishing());
        Complaint complaint = closed("c11");
        assertEquals(PAYMENT_MODE.CHEQUE, complaint.getPaymentMode());
        assertEquals("B-101", complaint.getBillNumber());
        assertEquals("2468", complaint.getCsatCode());
        assertEquals("Replaced the control card", complaint.getRemarks());
        // The stored fields must match what was typed, and the complaint must be gone from the
        // open list.
        assertNotNull(complaint.getSignatureImageId());
        assertNull(openComplaint("c11"));
    }

    @Test
    public void noPaymentModeOnlyWithoutAmountAndBillDetailsNeededOtherwise() throws Exception {
        ComplaintClosureActivity activity = open("c11");
        activity.radioNA.performClick();
        // For c11, choosing no payment mode is refused: cash stays checked on both the radio and
        // the complaint.
        assertEquals("Can't select this option now!", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.radioCash.isChecked());
        assertEquals(PAYMENT_MODE.CASH, activity.complaint.getPaymentMode());
        // Only the bill number is filled in, with no bill book, so submit is refused by a toast
        // before any progress dialog shows.
        activity.billNumber.setText("B-102");
        activity.billSubmit.performClick();
        assertEquals("Please fill the required fields first", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.progressDialog.isShowing());
    }

    @Test
    public void withoutHappyCodeOnlyTheRsmLetsTheComplaintClose() throws Exception {
        ComplaintClosureActivity activity = open("c12");
        activity.radioNA.performClick();
        activity.billSubmit.performClick();
        StockJobs.waitFor(() -> activity.alertDialog != null && activity.alertDialog.isShowing());
        // Without a happy code the submit is stopped by a dialog, yet the server already holds
        // bill number "0" and no payment mode for c12.
        assertTrue(text(activity.alertDialog.getWindow().getDecorView()).contains("Verify the customer's happy code first."));
        assertEquals("0", openComplaint("c12").getBillNumber());
        assertEquals(PAYMENT_MODE.NOT_APPLICABLE, openComplaint("c12").getPaymentMode());

        // Referring to the RSM finishes the screen. After that, a fresh screen closes c12 without
        // a code, and the server then stores a null code.
        activity.referToRsm.performClick();
        StockJobs.waitFor(() -> text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Successful"));
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");
        assertTrue(activity.isFinishing());

        ComplaintClosureActivity again = open("c12");
        again.radioNA.performClick();
        again.billSubmit.performClick();
        StockJobs.waitFor(() -> closed("c12") != null);
        assertNull(closed("c12").getCsatCode());
    }

    @Test
    public void customerImageSlotShowsAndStartsItsCapture() throws Exception {
        ComplaintClosureActivity activity = open("c11");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The Upload tap is aimed at the row that holds the "Customer" label. Its intent carries
        // the complaint id joined to the slot name.
        HandleTestSupport.tap((View) HandleTestSupport.find(activity.closureRecyclerView, "Customer").getParent(), "Upload");
        assertEquals("c11_CUSTOMER", shadowOf(activity).getNextStartedActivityForResult().intent.getStringExtra("data"));
    }

    /** The screen as the complaint list opens it, once its parts are listed; c11 may be closed already. */
    private ComplaintClosureActivity open(String id) throws Exception {
        // When the complaint is open, openComplaint is called twice, so two requests are made.
        Complaint complaint = openComplaint(id) != null ? openComplaint(id) : closed(id);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComplaintClosureActivity.class)
                .putExtra("data", ApiClient.createGson().toJson(complaint, Complaint.class));
        ComplaintClosureActivity activity = Robolectric.buildActivity(ComplaintClosureActivity.class, intent).setup().get();
        StockJobs.waitFor(() -> activity.adapter != null);
        return activity;
    }

    private Complaint openComplaint(String id) throws IOException {
        // Throws if the reply has no body, since getObject is called on it directly.
        return find(ApiClient.getApi().openComplaintsWithCustomers(login.getAuthToken(), "e6").execute().body().getObject(), id);
    }

    private Complaint closed(String id) {
        try {
            // Only the first 50 closed entries are fetched, so the complaint must be among them.
            return find(ApiClient.getApi().retrieveHistory("e6", COMPLAINT_STATUS.CLOSED, login.getAuthToken(), 0, 50, null)
                    .execute().body().getObject(), id);
        } catch (IOException e) {
            // Turns a network failure into a test failure without putting a checked exception in
            // the signature.
            throw new AssertionError(e);
        }
    }

    /**
     * Returns the first complaint with this id across all groups, or null when none has it.
     */
    private static Complaint find(ArrayList<ComplaintGroup> groups, String id) {
        for (ComplaintGroup group : groups) {
            for (ComplaintData data : group.getComplaints()) {
                if (data.getComplaint().getId().equals(id)) {
                    return data.getComplaint();
                }
            }
        }
        return null;
    }

    /** A stroke across the pad. */
    private static void sign(View pad) {
        long t = SystemClock.uptimeMillis();
        // Down, move and up share one timestamp and form a single stroke, giving the pad something
        // to save.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 40, 30, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 80, 20, 0));
    }

    private static String text(View view) {
        // Depth-first: each TextView's text, buttons included, is followed by a newline and then
        // its children's text.
        StringBuilder text = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "\n" : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }

    /** The row of the list that shows this text. */
    private static View row(ViewGroup list, String text) {
        // Only attached children are searched; the first match wins, and no match fails the test
        // with the missing text.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("No row shows " + text);
    }

    /** Clicks the first button under the view with this text. */
    private static boolean click(View view, String text) {
        // Depth-first; stops at the first button whose text matches exactly and returns whether it
        // was clicked, or false if none matched.
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return view.performClick();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (click(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
