/*
 * Gets a cropped photo for one record and uploads it. onCreate reads the record name and the saved
 * login, then starts CroppingActivity with request code 402. onActivityResult previews the
 * returned image and passes its URI to uploadImage, or cancels and finishes. uploadImage copies
 * the image into a cache file and hands it to an upload consumer along with the URL and file name.
 * A percentage dialog is added and removed under a shared tag.
 */
package com.belvilin.android.se;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mlsdev.rximagepicker.RxImageConverters;
import com.belvilin.android.se.fragments.ProgressPercentageDialogFragment;
import com.belvilin.android.se.models.LoginData;
import com.belvilin.android.se.util.AppPreferences;

import java.io.File;

import net.gotev.uploadservice.UploadNotificationConfig;

public class FSRActivity extends BaseActivity {

    String dataName;

    @BindView(R.id.fsrImage)
    ImageView fsrImage;

    String uploadId;

    LoginData loginData;

    ProgressPercentageDialogFragment percentageDialog;

    /**
     * The "[[PROGRESS]]" text is a placeholder that the upload service fills with the current
     * progress; the notification clears on success or when tapped.
     */
    final UploadNotificationConfig buildUploadNotification(String fileName) {
        return new UploadNotificationConfig()
                .setIcon(R.drawable.ic_upload)
                .setTitle(fileName)
                .setInProgressMessage("Uploading ([[PROGRESS]])")
                .setErrorMessage("Error while uploading")
                .setCompletedMessage("Upload completed successfully.")
                .setAutoClearOnSuccess(true)
                .setClearOnAction(true)
                .setRingToneEnabled(true);
    }

    void uploadImage(final Uri uri) {
        // The URL and cache file both come from dataName; for example "C7" gives a cache file
        // named C7_fsr.jpg, so a new upload for the same record overwrites it.
        String url = "https://api.service.example/complaint/" + dataName + "/fsrImage";
        final File file = new File(getCacheDir(), dataName + "_fsr.jpg");
        String filePath = file.getPath();
        String fileName = getFileName(filePath);
        // The image is copied into the cache file first; the upload consumer then gets that file,
        // and the error consumer gets any failure.
        RxImageConverters
                .uriToFile(this, uri, file)
                .subscribe(new FsrUploadConsumer(this, url, fileName), new FsrErrorConsumer(this));
    }

    public void showPercentageDialog() {
        // Kept in a field so the progress can be updated later; it starts at 0, and its tag must
        // match the one dismissPercentageDialog looks up.
        percentageDialog = ProgressPercentageDialogFragment.newInstance();
        percentageDialog.setProgress(0);
        getSupportFragmentManager().beginTransaction().add(percentageDialog, "ProgressDialogPercentage").commit();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // 402 matches the request code used in onCreate.
            case 402:

                if (RESULT_OK == resultCode) {
                    // The preview is resized to 300 by 500; this does not change what is uploaded.
                    com.squareup.picasso.Picasso.with(this)
                            .load(data.getData())
                            .resize(300, 500)
                            .into(fsrImage);

                    uploadImage(data.getData());
                } else {
                    // If cropping is cancelled, this screen ends too and reports RESULT_CANCELED
                    // to its caller.
                    setResult(RESULT_CANCELED);
                    finish();
                }


                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fsr);
        ButterKnife.bind(this);

        dataName = getIntent().getStringExtra("data");
        loginData = AppPreferences.loadLoginData();

        // The cropping screen gets the record name plus "_fsrImage" as its "data" extra, for
        // example "C7_fsrImage".
        startActivityForResult(new Intent(this, CroppingActivity.class)
                .putExtra("data", dataName + "_fsrImage"), 402);
    }

    public void dismissPercentageDialog() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm == null) return;
        ProgressPercentageDialogFragment fragment =
                (ProgressPercentageDialogFragment) fm.findFragmentByTag("ProgressDialogPercentage");
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        }
    }
}
