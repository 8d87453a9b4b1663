package com.belvilin.android.se;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ImageJobsTest {

    @Before
    public void login() throws Exception {
        BtrJobs.login();
    }

    @Test
    public void photoIsRotatedCroppedAndSavedAsJpeg() throws Exception {
        CroppingActivity crop = Robolectric.buildActivity(CroppingActivity.class).setup().get();
        crop.buttonRotateLeft.performClick();
        assertEquals("Please capture an image", ShadowToast.getTextOfLatestToast());
        BtrJobs.takePhoto(crop, 800, 600);
        crop.buttonRotateLeft.performClick();
        assertEquals(600, crop.cropImageView.getImageBitmap().getWidth());
        crop.buttonDone.performClick();
        BtrJobs.await(crop::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        File saved = new File(shadowOf(crop).getResultIntent().getData().getPath());
        byte[] bytes = Files.readAllBytes(saved.toPath());
        assertEquals((byte) 0xFF, bytes[0]);
        assertEquals((byte) 0xD8, bytes[1]);
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(saved.getPath(), size);
        assertEquals(450, size.outWidth);
        assertEquals(600, size.outHeight);
    }
}
