/*
 * Screen that lets the user capture or pick an image, shows it, and copies it to the cache
 * directory as upload.jpg for upload. The button's click goes to UploadImageClickListener.
 * requestCameraPermission asks for camera access and passes the result to CropLaunchAction. In
 * onActivityResult, code 401 shows the image and copies it, while code 402 only shows it. While
 * resumed, the screen is registered on the default EventBus and shows a toast when a Boolean is
 * posted.
 */
package com.belvilin.android.se;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.File;

import net.gotev.uploadservice.UploadNotificationConfig;

import com.mlsdev.rximagepicker.RxImageConverters;
import com.tbruyelle.rxpermissions.RxPermissions;

public class UploadImageActivity extends BaseActivity {
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.capturedImage)
    ImageView capturedImage;


    String uploadPath;

    final UploadNotificationConfig buildNotificationConfig(String file) {
        // [[PROGRESS]] is replaced by the upload library with the current progress. Tapping the
        // notification reopens this screen and clears the notification.
        return new UploadNotificationConfig()
                .setIcon(R.drawable.ic_upload)
                .setTitle(file)
                .setInProgressMessage("Uploading ([[PROGRESS]])")
                .setErrorMessage("Error while uploading")
                .setCompletedMessage("Upload completed successfully.")
                .setClickIntent(new Intent(this, UploadImageActivity.class))
                .setClearOnAction(true)
                .setRingToneEnabled(true);
    }

    void saveImageFromUri(Uri uri) {
        // The fixed name means each new copy overwrites the previous one.
        File imagePath = new File(getCacheDir(), "upload.jpg");
        String fileName = getFileName(imagePath.getPath());
        // On success, the copied file goes to UploadFileConsumer along with its name. Errors go to
        // ErrorIgnoringConsumer.
        RxImageConverters.uriToFile(this, uri, imagePath).subscribe(new UploadFileConsumer(this, fileName), new ErrorIgnoringConsumer(this));
    }


    @org.greenrobot.eventbus.Subscribe
    public void isCompleted(Boolean uploadInfo) {
        showToast("success");
    }

    public void requestCameraPermission() {
        RxPermissions.getInstance(this).request(new String[]{Manifest.permission.CAMERA})
                .subscribe(new CropLaunchAction(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 402:
                if (RESULT_OK == resultCode) {
                    com.squareup.picasso.Picasso.with(this).load(data.getData()).into(capturedImage);
                }
                break;
            case 401:
                // Show the picked image and copy it for upload
                if (RESULT_OK == resultCode) {
                    com.squareup.picasso.Picasso.with(this).load(data.getData()).into(capturedImage);
                    saveImageFromUri(data.getData());
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_image);

        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        fab.setOnClickListener(new UploadImageClickListener(this));
    }

    @Override
    protected void onPause() {
        // Unregistering here balances the register call in onResume, so events arrive only in the
        // foreground. EventBus throws if the same subscriber is registered twice.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }
}
