/*
 * Screen for capturing one image tied either to a complaint stock item or to a BTR pre-process
 * step, and uploading it as a multipart request carrying the user's auth token. The target is an
 * ImageTypeHandler parsed in onCreate from the JSON string extra "data". It decides both the local
 * file name and the upload URL. A result with code 401 shows the image and copies it to external
 * storage for UploadFileWithoutNotiConsumer, and uploadImageFile starts the request for a file.
 * While an upload is started, a percentage dialog tagged "ProgressDialogPercentage" is shown;
 * hideProgressDialog removes it.
 */
package com.belvilin.android.se;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvilin.android.se.fragments.ProgressPercentageDialogFragment;
import com.belvilin.android.se.models.ImageTypeHandler;
import com.belvilin.android.se.models.LoginData;
import com.belvilin.android.se.models.STOCK_TYPE;
import com.belvilin.android.se.util.AppPreferences;
import com.mlsdev.rximagepicker.RxImageConverters;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.MalformedURLException;

import net.gotev.uploadservice.UploadNotificationConfig;
import net.gotev.uploadservice.MultipartUploadRequest;

public class UploadImageWithOutNotiActivity extends BaseActivity {

    @BindView(R.id.fab)
    Button fab;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.capturedImage)
    ImageView capturedImage;


    /**
     * Id returned by startUpload. A non-null value is what triggers the progress dialog.
     */
    String uploadId;
    ProgressPercentageDialogFragment uploadProgressDialog;

    /**
     * Set once in onCreate. Throughout this class, whether its complaint id is null selects the
     * complaint path or the BTR path.
     */
    ImageTypeHandler imageTypeHandler;

    LoginData loginData;


    /**
     * The notification clears itself after a successful upload and also when its action is used.
     */
    private UploadNotificationConfig buildUploadConfig(String file) {
        return new UploadNotificationConfig()
                .setIcon(R.drawable.ic_upload)
                .setTitle(file)
                .setInProgressMessage("Uploading ([[PROGRESS]])")
                .setErrorMessage("Error while uploading")
                .setCompletedMessage("Upload completed successfully.")
                .setAutoClearOnSuccess(true)
                .setClearOnAction(true)
                .setRingToneEnabled(true);
    }


    void uploadImageFromUri(Uri uri) {
        // With complaint id 42 and stock id 7, the file is FieldApp_Se/42_7.jpg. Without a
        // complaint id, pre-process id 9 and image type "front" give 9_front.jpg. The same target
        // always gets the same name, so a new capture replaces the old file.
        File externalDir = new File(Environment.getExternalStorageDirectory(), "FieldApp_Se");
        File capturedFile;
        if (imageTypeHandler.getComplaintId() != null) {
            capturedFile = new File(externalDir, imageTypeHandler.getComplaintId() + "_" + imageTypeHandler.getStockId() + ".jpg");
        } else {
            capturedFile = new File(externalDir, imageTypeHandler.getBtrPreProcessId() + "_" + imageTypeHandler.getBtrImageType() + ".jpg");
        }

        // Once the copy is made, it goes to UploadFileWithoutNotiConsumer. Copy errors go to
        // ErrorIgnoringWithoutNotiConsumer.
        RxImageConverters.uriToFile(this, uri, capturedFile).subscribe(new UploadFileWithoutNotiConsumer(this), new ErrorIgnoringWithoutNotiConsumer(this));
    }

    void uploadImageFile(File fileSource) {
        String url;
        String imageType;
        // On the complaint path, getStockType must not be null. USABLE selects the consumed stock
        // endpoint and any other type selects the defective one, with the stock id as the final
        // segment. For example, complaint 42 with usable stock 7 gives
        // ".../complaint/42/attachConsumedStockImage/7". The BTR path ends with the image type
        // instead.
        if (imageTypeHandler.getComplaintId() != null) {
            if (imageTypeHandler.getStockType().equals(STOCK_TYPE.USABLE)) {
                url = "https://prodapi.example/complaint/" + imageTypeHandler.getComplaintId() + "/attachConsumedStockImage/";
            } else {
                url = "https://prodapi.example/complaint/" + imageTypeHandler.getComplaintId() + "/attachDefectiveStockImage/";
            }

            imageType = imageTypeHandler.getStockId();
        } else {
            imageType = imageTypeHandler.getBtrImageType();
            url = "https://prodapi.example/bTRPreProcess/" + imageTypeHandler.getBtrPreProcessId() + "/attachImage/";
        }
        url += imageType;
        String uploadFileName = getFileName(fileSource.getPath());
        try {
            // Sends the file as part "file" with type image/jpeg and retries up to three times.
            // The local file is deleted after a successful upload. Progress and the result go to
            // UploadStatusListener.
            uploadId = new MultipartUploadRequest(this, url)
                    .addFileToUpload(fileSource.getPath(), "file", uploadFileName, "image/jpeg")
                    .setNotificationConfig(buildUploadConfig(uploadFileName))
                    .setAutoDeleteFilesAfterSuccessfulUpload(true)
                    .setMaxRetries(3)
                    .addHeader("x-auth-token", loginData.getAuthToken())
                    .setUtf8Charset()
                    .setDelegate(new UploadStatusListener(this))
                    .startUpload();
            // The dialog is shown only when the service returned an id for the request.
            if (uploadId != null) {
                showProgressDialog();
            }
        } catch (FileNotFoundException exc) {
            showToast(exc.getMessage());
        } catch (IllegalArgumentException exc) {
            showToast("Missing some arguments. " + exc.getMessage());
        } catch (MalformedURLException exc) {
            showToast(exc.getMessage());
        }

    }

    public void requestCameraPermissionNoNoti() {
        // The result of the camera permission request goes to CropLaunchWithoutNotiAction.
        RxPermissions.getInstance(this).request(new String[]{Manifest.permission.CAMERA})
                .subscribe(new CropLaunchWithoutNotiAction(this));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Only code 401 is handled. Other codes and non-OK results leave the screen unchanged.
            case 401:
                if (RESULT_OK == resultCode) {
                    com.squareup.picasso.Picasso.with(this).load(data.getData()).into(capturedImage);
                    uploadImageFromUri(data.getData());
                }
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_universal_upload_image);

        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Images");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        loginData = AppPreferences.loadLoginData();
        // The "data" extra must hold JSON for ImageTypeHandler. If it is missing, Gson returns
        // null and the next call on imageTypeHandler fails.
        imageTypeHandler = new com.google.gson.Gson().fromJson(getIntent().getStringExtra("data"), ImageTypeHandler.class);


        fab.setOnClickListener(new UploadWithoutNotiClickListener(this));

        // A former image id means the target already has an image, so it is loaded from the server
        // and the button reads "Update". Otherwise a placeholder is shown and the button reads
        // "Capture".
        if (imageTypeHandler.getFormerImageId() != null) {
            com.squareup.picasso.Picasso.with(this).load("https://prodapi.example/image/" + imageTypeHandler.getFormerImageId()).into(capturedImage);
            fab.setText("Update");
        } else {
            com.squareup.picasso.Picasso.with(this).load(R.drawable.camera_image_placeholder).into(capturedImage);
            fab.setText("Capture");
            showToast("No Image attached");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void showProgressDialog() {
        // Each upload gets a new fragment starting at 0%. It is added under the tag that
        // hideProgressDialog looks up.
        uploadProgressDialog = ProgressPercentageDialogFragment.newInstance();
        uploadProgressDialog.setProgress(0);
        getSupportFragmentManager().beginTransaction()
                .add(uploadProgressDialog, "ProgressDialogPercentage")
                .commit();
    }

    //hide progress dialog
    public void hideProgressDialog() {
        android.support.v4.app.FragmentManager fm = getSupportFragmentManager();
        if (fm == null) return;
        ProgressPercentageDialogFragment progressFrag = (ProgressPercentageDialogFragment) fm.findFragmentByTag("ProgressDialogPercentage");

        // When no fragment with that tag is attached, nothing is removed, so a second call does
        // nothing.
        if (progressFrag != null) {
            getSupportFragmentManager().beginTransaction()
                    .remove(progressFrag)
                    .commit();
        }
    }

}
