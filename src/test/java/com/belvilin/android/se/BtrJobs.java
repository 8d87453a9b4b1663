/*
 * Helper steps shared by the job tests. They provide a main-looper wait with a ten-second limit
 * and lookups of complaints and pre-processes from the server. They also search view trees and
 * dialogs for texts and buttons and script a camera and crop round-trip. The wait advances
 * Robolectric's paused main looper in 20 ms steps while also sleeping in real time, so both posted
 * UI work and replies from background threads get a chance to arrive. Lookups go through ApiClient
 * with the login's token and employee id and end in an AssertionError when the id is absent.
 */
package com.belvilin.android.se;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.belvilin.android.se.models.BTRPreProcess;
import com.belvilin.android.se.models.Complaint;
import com.belvilin.android.se.models.ComplaintData;
import com.belvilin.android.se.models.ComplaintGroup;
import com.belvilin.android.se.models.LoginData;
import com.belvilin.android.se.network.ApiClient;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Shared steps of the closed-call, AMC, BTR, image, FSR and signature job tests. */
final class BtrJobs {

    private BtrJobs() {
    }

    /** Lets time pass on the main looper, as on a device, until done holds, for at most ten seconds. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // Each round checks done first, so an already true condition returns at once; otherwise it
        // moves the looper's clock 20 ms on and sleeps 20 ms, failing after ten real seconds.
        for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) {
                fail("Timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** The open complaint of the id as the engineer's complaint list gets it, its product set as the list sets it. */
    static Complaint openComplaint(LoginData loginData, String id) throws Exception {
        // Complaints come grouped by customer, and every group is searched for the id.
        for (ComplaintGroup group : ApiClient.getApi().openComplaintsWithCustomers(loginData.getAuthToken(),
                loginData.getEmployee().getId()).execute().body().getObject()) {
            for (ComplaintData data : group.getComplaints()) {
                if (data.getComplaint().getId().equals(id)) {
                    // The product is set on the end-user product and that on the complaint, so the
                    // returned complaint carries both, as the list screen builds it.
                    data.getEndUserProduct().setProduct(data.getProduct());
                    data.getComplaint().setEndUserProduct(data.getEndUserProduct());
                    return data.getComplaint();
                }
            }
        }
        throw new AssertionError("No open complaint " + id);
    }

    /** The pre-process of the id in complaint c2, as the server holds it now. */
    static BTRPreProcess preProcess(LoginData loginData, String id) throws Exception {
        // Only complaint c2 is searched, so an id belonging to any other complaint ends in the
        // assertion error.
        for (BTRPreProcess process : openComplaint(loginData, "c2").getBtrPreProcessList()) {
            if (process.getId().equals(id)) {
                return process;
            }
        }
        throw new AssertionError("No pre-process " + id);
    }

    /** Every text the view shows, joined by "|". */
    static String texts(View view) {
        if (view instanceof TextView) {
            // Every TextView, buttons included, adds its text and a bar even when empty, so an
            // empty field shows as a lone bar.
            return ((TextView) view).getText() + "|";
        }
        StringBuilder texts = new StringBuilder();
        // The ViewGroup test sits in the loop condition, so a view that is neither a TextView nor
        // a ViewGroup adds nothing.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }

    /** The latest dialog's texts. */
    static String dialog() {
        // Only the most recent dialog is read, so an older dialog that is still open is not seen.
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** Presses the latest dialog's button of the text. */
    static void press(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The first matching button in depth-first order is the one pressed.
        button(dialog.getWindow().getDecorView(), text).performClick();
    }

    private static Button button(View view, String text) {
        // A match needs the exact full text, so a button labelled in another case or with extra
        // text is passed over.
        if (view instanceof Button && ((Button) view).getText().toString().equals(text)) {
            return (Button) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Button found = button(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Answers the camera that the crop screen opened with a JPEG photo of the size, and waits till it shows. */
    static void takePhoto(CroppingActivity crop, int width, int height) throws InterruptedException {
        Intent camera = shadowOf(crop).getNextStartedActivityForResult().intent;
        Bitmap photo = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // The JPEG is served through the content resolver at the URI the camera intent asked to
        // write to, so the crop screen reads it as if the camera had saved it there.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        shadowOf(crop.getContentResolver()).registerInputStream(output, new ByteArrayInputStream(jpeg.toByteArray()));
        // The result carries no data intent, as with a camera that writes to EXTRA_OUTPUT, and the
        // wait ends once the crop view has an image bitmap.
        shadowOf(crop).receiveResult(camera, Activity.RESULT_OK, null);
        await(() -> crop.cropImageView.getImageBitmap() != null);
    }

    /** Runs the crop screen the opener started as a user does, and hands its result back to the opener. */
    static Intent crop(Activity opener) throws InterruptedException {
        Intent started = shadowOf(opener).getNextStartedActivityForResult().intent;
        // The crop screen is built from the exact intent the opener started, so it gets the
        // opener's extras.
        CroppingActivity crop = Robolectric.buildActivity(CroppingActivity.class, started).setup().get();
        takePhoto(crop, 800, 600);
        crop.buttonDone.performClick();
        await(crop::isFinishing);
        Intent result = shadowOf(crop).getResultIntent();
        // The crop screen's own result code and intent are passed back to the opener for the
        // request it started, as the system would on finishing.
        shadowOf(opener).receiveResult(started, shadowOf(crop).getResultCode(), result);
        return result;
    }

    /** The image of the id as the stand-in server serves it. */
    static byte[] image(String id) throws Exception {
        // The image is read in full for the id, and try-with-resources closes the stream even when
        // reading fails.
        try (InputStream in = new URL("http://images.example/image/" + id).openStream()) {
            return in.readAllBytes();
        }
    }
}
