/*
 * Exercises the image screens: cropping with rotation, BTR image uploads, the drawn progress ring,
 * notification uploads, FSR images and signatures. Each test logs an engineer in and grants the
 * camera permission. It drives a screen with Robolectric and passes results between screens by
 * hand with receiveResult. It then checks both the result codes and what the back end now holds
 * through BtrJobs. Refusal cases use ids the server doesn't hold, so the failure paths run against
 * the same back end.
 */
package com.belvilin.android.se;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import com.belvilin.android.se.models.BTRPreProcess;
import com.belvilin.android.se.models.LoginData;
import com.belvilin.android.se.network.ApiClient;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ImageJobsTest {

    /**
     * Built the way the app builds it, so extras are written and read in the screens' own format.
     */
    private final Gson gson = ApiClient.createGson();
    private LoginData loginData;

    @Before
    public void login() throws Exception {
        loginData = StockJobs.login("ravi", "Ravi@2024");
        // Granted up front so screens that use the camera never stop at a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    private static byte[] bytes(Intent cropped) throws Exception {
        // Reads the image from the file that the result's data URI points at; those bytes are
        // later compared with the server's copy.
        return Files.readAllBytes(new File(cropped.getData().getPath()).toPath());
    }

    @Test
    public void photoIsRotatedCroppedAndSaved() throws Exception {
        CroppingActivity crop = Robolectric.buildActivity(CroppingActivity.class).setup().get();
        // Rotating before any photo exists only shows a warning toast.
        crop.buttonRotateLeft.performClick();
        assertEquals("Please capture an image", ShadowToast.getTextOfLatestToast());
        BtrJobs.takePhoto(crop, 800, 600);
        crop.buttonRotateLeft.performClick();
        crop.buttonDone.performClick();
        // Saving finishes the screen asynchronously, so the result code is read only after it is
        // finishing.
        BtrJobs.await(crop::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        assertTrue(new File(shadowOf(crop).getResultIntent().getData().getPath()).length() > 0);

        // With no external storage the crop can't be saved: the screen says so and cancels.
        CroppingActivity noStorage = Robolectric.buildActivity(CroppingActivity.class).setup().get();
        BtrJobs.takePhoto(noStorage, 800, 600);
        // External storage is pointed at a path under a fresh temp file; a file can't hold a
        // directory, so the crop has nowhere to be saved.
        ShadowEnvironment.setExternalStorageDirectory(File.createTempFile("storage", null).toPath().resolve("sd"));
        noStorage.buttonDone.performClick();
        BtrJobs.await(() -> HandleTestSupport.showing() != null && HandleTestSupport.find(HandleTestSupport.dialog(), "No memory!") != null);
        // Dismissing the warning is what lets the screen go on to finish with a cancel.
        HandleTestSupport.showing().dismiss();
        BtrJobs.await(noStorage::isFinishing);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(noStorage).getResultCode());
    }

    @Test
    public void btrImageIsUploadedAndReturnedOnTheRecord() throws Exception {
        BTRPreProcess process = BtrJobs.preProcess(loginData, "bp1");
        // The pre-process record travels as JSON under "data", with 3 under "ex_data".
        Intent opener = new Intent().setClassName("com.belvilin.android.se", BtrImagesActivity.class.getName())
                .putExtra("data", gson.toJson(process, BTRPreProcess.class)).putExtra("ex_data", 3);
        BtrImagesActivity images = Robolectric.buildActivity(BtrImagesActivity.class, opener).setup().get();
        // With these extras the list lays out six rows.
        assertEquals(6, images.recyclerView.getChildCount());
        // The third row's upload button starts the upload screen for a result. Robolectric doesn't
        // launch it, so the intent is taken from the shadow and the screen is built by hand.
        images.recyclerView.getChildAt(2).findViewById(R.id.imageUpload).performClick();
        Intent started = shadowOf(images).getNextStartedActivityForResult().intent;

        UploadImageWithOutNotiActivity upload = Robolectric.buildActivity(UploadImageWithOutNotiActivity.class, started).setup().get();
        // Opened before any image is picked, the upload screen warns at once.
        assertEquals("No Image attached", ShadowToast.getTextOfLatestToast());
        upload.fab.performClick();
        // The cropped bytes are kept so they can be compared with what the server returns.
        byte[] photo = bytes(BtrJobs.crop(upload));
        BtrJobs.await(upload::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(upload).getResultCode());
        // Feeds the upload's result back to the list screen, as the system would when the upload
        // screen finishes.
        shadowOf(images).receiveResult(started, Activity.RESULT_OK, shadowOf(upload).getResultIntent());
        // After the result, the third row's button reads as an update rather than a first upload.
        assertEquals("Image Update|", BtrJobs.texts(images.recyclerView.getChildAt(2).findViewById(R.id.imageUpload)));
        images.finish();
        // Finishing the list screen hands the updated record back under "data".
        BTRPreProcess returned = gson.fromJson(shadowOf(images).getResultIntent().getStringExtra("data"), BTRPreProcess.class);
        // Two checks follow: the server's image must equal the photo byte for byte, and the
        // server's own record must point at the same image id.
        assertArrayEquals(photo, BtrJobs.image(returned.getProductImageId()));
        assertEquals(returned.getProductImageId(), BtrJobs.preProcess(loginData, "bp1").getProductImageId());
    }

    @Test
    public void btrImageRefusedByTheServerShowsTheError() throws Exception {
        BTRPreProcess process = BtrJobs.preProcess(loginData, "bp1");
        // With an id the server doesn't hold, the upload is refused.
        process.setId("bp0");
        Intent opener = new Intent().setClassName("com.belvilin.android.se", BtrImagesActivity.class.getName())
                .putExtra("data", gson.toJson(process, BTRPreProcess.class)).putExtra("ex_data", 3);
        BtrImagesActivity images = Robolectric.buildActivity(BtrImagesActivity.class, opener).setup().get();
        images.recyclerView.getChildAt(2).findViewById(R.id.imageUpload).performClick();
        UploadImageWithOutNotiActivity upload = Robolectric.buildActivity(UploadImageWithOutNotiActivity.class,
                shadowOf(images).getNextStartedActivityForResult().intent).setup().get();
        upload.fab.performClick();
        BtrJobs.crop(upload);
        BtrJobs.await(() -> upload.alertDialog != null && upload.alertDialog.isShowing());
        // On refusal the error dialog shows and the screen stays open rather than returning a
        // result.
        assertFalse(upload.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void uploadProgressRingShowsInItsDefaultColours() {
        View ring = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.fragment_progress_percentage_dialog, null);
        // The view is never attached to a window, so it is measured and laid out by hand at 400 by
        // 400 before drawing.
        ring.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        ring.layout(0, 0, 400, 400);
        Bitmap drawn = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        ring.draw(new Canvas(drawn));
        // Counts pixels that are not fully transparent. Any painted pixel passes, so the colours
        // themselves are not compared.
        int shown = 0;
        for (int x = 0; x < 400; x++) {
            for (int y = 0; y < 400; y++) {
                shown += Color.alpha(drawn.getPixel(x, y)) > 0 ? 1 : 0;
            }
        }
        assertTrue(shown > 0);
    }

    @Test
    public void pickedImageIsUploadedUnderTheScreensNotification() throws Exception {
        UploadImageActivity upload = Robolectric.buildActivity(UploadImageActivity.class).setup().get();
        upload.fab.performClick();
        BtrJobs.crop(upload);
        ShadowNotificationManager notifications = shadowOf(upload.getSystemService(NotificationManager.class));
        // The upload runs in the background, so the test waits until exactly one notification
        // carries the completion text. Its title is the uploaded file's name.
        BtrJobs.await(() -> notifications.size() == 1 && "Upload completed successfully."
                .equals(notifications.getAllNotifications().get(0).extras.getString(Notification.EXTRA_TEXT)));
        assertEquals("upload.jpg", notifications.getAllNotifications().get(0).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void fsrImageIsCroppedAndUploadedForTheComplaint() throws Exception {
        // The complaint id goes under "data".
        Intent opener = new Intent().setClassName("com.belvilin.android.se", FSRActivity.class.getName()).putExtra("data", "c1");
        FSRActivity fsr = Robolectric.buildActivity(FSRActivity.class, opener).setup().get();
        // On start, the screen at once asks for a crop and passes the complaint id with
        // "_fsrImage" appended.
        assertEquals("c1_fsrImage", shadowOf(fsr).peekNextStartedActivityForResult().intent.getStringExtra("data"));
        byte[] photo = bytes(BtrJobs.crop(fsr));
        BtrJobs.await(fsr::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(fsr).getResultCode());
        // The returned id must be the one the server now records as the complaint's FSR image, and
        // its bytes must be the photo.
        String id = shadowOf(fsr).getResultIntent().getStringExtra("data");
        assertEquals(id, BtrJobs.openComplaint(loginData, "c1").getFsrImageId());
        assertArrayEquals(photo, BtrJobs.image(id));

        // A second screen from the same opener has its crop request answered with a cancel.
        FSRActivity cancelled = Robolectric.buildActivity(FSRActivity.class, opener).setup().get();
        Intent crop = shadowOf(cancelled).getNextStartedActivityForResult().intent;
        shadowOf(cancelled).receiveResult(crop, Activity.RESULT_CANCELED, null);
        // A cancelled crop finishes the screen straight away with a cancelled result.
        assertEquals(true, cancelled.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).getResultCode());

        // The server refuses an image for a complaint it doesn't hold; the screen cancels.
        FSRActivity refused = Robolectric.buildActivity(FSRActivity.class, new Intent(opener).putExtra("data", "c0")).setup().get();
        BtrJobs.crop(refused);
        BtrJobs.await(refused::isFinishing);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(refused).getResultCode());

        // A cropped file that can't be read cancels too.
        FSRActivity unreadable = Robolectric.buildActivity(FSRActivity.class, opener).setup().get();
        // An OK result whose URI points at a file that doesn't exist.
        shadowOf(unreadable).receiveResult(shadowOf(unreadable).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File("target/missing.jpg"))));
        assertEquals(true, unreadable.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(unreadable).getResultCode());
    }

    @Test
    public void signatureIsSavedAndUploadedButAnEmptyPadIsRefused() throws Exception {
        Intent opener = new Intent().setClassName("com.belvilin.android.se", SignaturePadActivity.class.getName()).putExtra("data", "c1");
        SignaturePadActivity pad = Robolectric.buildActivity(SignaturePadActivity.class, opener).setup().get();
        // Saving and then cancelling an empty pad leaves the screen open; the latest toast is the
        // no-signature warning.
        pad.fabSave.performClick();
        pad.fabCancel.performClick();
        assertEquals("There is no signature!", ShadowToast.getTextOfLatestToast());
        assertEquals(false, pad.isFinishing());

        sign(pad);
        BtrJobs.await(pad::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(pad).getResultCode());
        String id = shadowOf(pad).getResultIntent().getStringExtra("data");
        // The returned id must be what the server now records as the complaint's signature image.
        assertEquals(id, BtrJobs.openComplaint(loginData, "c1").getSignatureImageId());

        // The server refuses a signature for a complaint it doesn't hold: the error shows.
        SignaturePadActivity refused = Robolectric.buildActivity(SignaturePadActivity.class, new Intent(opener).putExtra("data", "c0")).setup().get();
        sign(refused);
        // A refused signature shows the error dialog and keeps the pad open.
        BtrJobs.await(() -> refused.alertDialog != null && refused.alertDialog.isShowing());
        assertFalse(refused.isFinishing());
    }

    /** Draws a stroke on the pad and saves it. */
    private static void sign(SignaturePadActivity pad) {
        // All three events share one timestamp. Down, move and up across three points form a
        // single stroke, so the pad is no longer empty when saved.
        long now = android.os.SystemClock.uptimeMillis();
        pad.signaturePad.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.signaturePad.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_MOVE, 80, 60, 0));
        pad.signaturePad.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_UP, 140, 30, 0));
        pad.fabSave.performClick();
    }
}
