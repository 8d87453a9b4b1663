/*
 * Captures a signature for one complaint, whose id arrives in the "data" extra. saveAndUpload
 * writes the signatureBitmap field as a JPEG file into an app folder on external storage. It then
 * uploads that file as a multipart request carrying the stored auth token. A percentage dialog
 * fragment, added and removed by tag, shows while the upload runs, and upload events go to
 * SignatureUploadListener.
 */
package com.belvilin.android.se;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.belvilin.android.se.fragments.ProgressPercentageDialogFragment;
import com.belvilin.android.se.models.LoginData;
import com.belvilin.android.se.util.AppPreferences;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;

import net.gotev.uploadservice.MultipartUploadRequest;
import net.gotev.uploadservice.UploadNotificationConfig;

public class SignaturePadActivity extends BaseActivity {
    @BindView(R.id.signaturePad)
    SignaturePad signaturePad;
    @BindView(R.id.fabSave)
    FloatingActionButton fabSave;
    @BindView(R.id.fabCancel)
    FloatingActionButton fabCancel;
    /**
     * Used in both the file name and the upload path; a null id yields the file name
     * "null_signature.jpg".
     */
    String complaintId;
    Bitmap signatureBitmap;
    String uploadId;
    ProgressPercentageDialogFragment uploadProgressDialog;
    LoginData loginData;

    /**
     * The notification clears itself after a successful upload and when its action is used.
     */
    private UploadNotificationConfig buildUploadNotification(String title) {
        return new UploadNotificationConfig().setIcon(R.drawable.ic_upload).setTitle(title).setInProgressMessage("Uploading ([[PROGRESS]])").setErrorMessage("Error while uploading").setCompletedMessage("Upload completed successfully.").setAutoClearOnSuccess(true).setClearOnAction(true).setRingToneEnabled(true);
    }

    /**
     * When saveSignatureToFile returns null, uploadSignature throws NullPointerException at
     * imageFile.getPath(). This catch absorbs it, so nothing is uploaded and only the stack trace
     * is printed.
     */
    final void saveAndUpload() {
        try {
            File signatureFile = this.saveSignatureToFile(this.signatureBitmap);
            this.uploadSignature(signatureFile);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes only when createAppDirectory returns true, as a JPEG at quality 80. It returns null
     * if writing throws. Otherwise it shows an error dialog whose dismissal goes to
     * SignatureDismissListener and returns null.
     */
    public File saveSignatureToFile(Bitmap signatureBitmap) {
        if (this.createAppDirectory()) {
            File folder = new File(Environment.getExternalStorageDirectory(), "Example_App");
            File imageFile = new File(folder, this.complaintId + "_signature.jpg");
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(imageFile);
                signatureBitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
                return imageFile;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            } finally {
                try {
                    if (fos != null) {
                        fos.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        SweetAlertDialog noStorageDialog = new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE).setTitleText("No memory!").setContentText("You don't have any SD card in your phone.");
        noStorageDialog.setOnDismissListener(new SignatureDismissListener(this));
        noStorageDialog.show();
        return null;
    }

    void uploadSignature(File imageFile) {
        String EMPLOYEE_API = "https://api.service.example/complaint/" + this.complaintId + "/signatureImage";
        String filename = this.getFileName(imageFile.getPath());
        String message = null;
        try {
            MultipartUploadRequest uploadRequest = new MultipartUploadRequest(this, EMPLOYEE_API);
            uploadRequest.addFileToUpload(imageFile.getPath(), "file", filename, "image/jpeg");
            uploadRequest.setNotificationConfig(this.buildUploadNotification(filename));
            // The local file is removed once the upload succeeds, and a failing upload is retried
            // up to three times.
            uploadRequest.setAutoDeleteFilesAfterSuccessfulUpload(true);
            uploadRequest.setMaxRetries(3);
            // The server request is authorised by this header, so loginData must hold a token.
            uploadRequest.addHeader("x-auth-token", this.loginData.getAuthToken());
            uploadRequest.setUtf8Charset();
            uploadRequest.setDelegate(new SignatureUploadListener(this));
            this.uploadId = uploadRequest.startUpload();
            // The progress dialog only appears when the upload actually started and returned an
            // id.
            if (this.uploadId != null) {
                this.showProgressDialog();
            }
            // Returning here skips the toast, which is shown only after one of the caught
            // exceptions.
            return;
        } catch (FileNotFoundException e) {
            message = e.getMessage();
        } catch (IllegalArgumentException e) {
            message = "Missing some arguments. " + e.getMessage();
        } catch (MalformedURLException e) {
            message = e.getMessage();
        }
        this.showToast(message);
    }

    /**
     * The tag here must match the one dismissProgressDialog searches for, or the dialog cannot be
     * removed.
     */
    public void showProgressDialog() {
        this.uploadProgressDialog = ProgressPercentageDialogFragment.newInstance();
        this.uploadProgressDialog.setProgress(0);
        this.getSupportFragmentManager().beginTransaction().add(this.uploadProgressDialog, "ProgressDialogPercentage").commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_signature_pad);
        ButterKnife.bind(this);
        this.loginData = AppPreferences.loadLoginData();
        Intent intent = this.getIntent();
        // The complaint id comes only from this extra; without it complaintId stays null.
        this.complaintId = intent.getStringExtra("data");
        this.signaturePad.setOnSignedListener(new SignaturePadStateListener(this));
        this.fabCancel.setOnClickListener(new SignatureSaveClickListener(this));
        this.fabSave.setOnClickListener(new SignatureSubmitClickListener(this));
    }

    /**
     * Does nothing when no fragment with the tag is present, so it can be called whether or not
     * the dialog was shown.
     */
    public void dismissProgressDialog() {
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        if (fragmentManager == null) {
            return;
        }
        ProgressPercentageDialogFragment fragment = (ProgressPercentageDialogFragment) fragmentManager.findFragmentByTag("ProgressDialogPercentage");
        if (fragment != null) {
            this.getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        }
    }

}
