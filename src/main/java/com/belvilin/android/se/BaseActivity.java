/*
 * Base activity that gives its subclasses shared helpers for SweetAlert dialogs, toasts, font
 * wrapping and simple file work. onCreate builds one non-cancelable progress dialog that
 * subclasses show and then close with dismissProgress. Each alert helper follows the same steps:
 * it dismisses the current alertDialog, clears the field, and builds and shows a new dialog only
 * while the activity is not finishing. Because of this, alertDialog only ever refers to the most
 * recent alert. The file helpers walk and delete directory trees, pull the last path segment from
 * a string, and create an app folder on external storage.
 */
package com.belvilin.android.se;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Toast;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import java.io.File;

import cn.pedant.SweetAlert.SweetAlertDialog;
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class BaseActivity extends AppCompatActivity {

    /**
     * Built once in onCreate and reused; subclasses show it, and dismissProgress hides it.
     */
    public SweetAlertDialog progressDialog;
    /**
     * Replaced on every show call, so dismissAlert can only close the most recent alert.
     */
    public SweetAlertDialog alertDialog;

    public void showError(String message) {
        dismissAlert();
        alertDialog = null;
        if (!isFinishing()) {
            alertDialog = new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("Error!")
                    .setContentText(message);
            alertDialog.show();
        }
    }

    /**
     * Shows a caller-supplied title and message, but it uses the same error style as showError.
     */
    public void showAlert(String title, String message) {
        dismissAlert();
        alertDialog = null;
        if (!isFinishing()) {
            alertDialog = new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText(title)
                    .setContentText(message);
            alertDialog.show();
        }
    }

    /**
     * Deletes depth-first and stops at the first child that fails, returning false and leaving any
     * remaining siblings in place.
     */
    public boolean deleteRecursively(File file) {
        if (file != null && file.isDirectory()) {
            String[] children = file.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteRecursively(new File(file, children[i]));
                if (!success) {
                    return false;
                }
            }
            // The directory is deleted last because File.delete fails on a directory that still
            // has entries.
            return file.delete();
        } else if (file != null && file.isFile()) {
            return file.delete();
        } else {
            // A null path, or one that is neither a file nor a directory (for example, one that
            // does not exist), counts as a failure.
            return false;
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its configured fonts to views inflated
        // by this activity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    public String getFileName(String filePath) {
        if (filePath == null) {
            return null;
        }
        // For example, "dir/sub/pic.jpg" gives "pic.jpg", and "a/b/" gives "b", because split
        // drops trailing empty strings.
        String[] parts = filePath.split("/");
        return parts[parts.length - 1];
    }

    /**
     * Does nothing when the activity is finishing, when no dialog exists, or when the dialog is
     * already hidden.
     */
    protected void dismissProgress() {
        if (!isFinishing() && progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    protected void dismissAlert() {
        if (!isFinishing() && alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    public void showTryAgainError() {
        dismissAlert();
        alertDialog = null;
        if (!isFinishing()) {
            alertDialog = new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("Sorry!")
                    .setContentText("Please try again.");
            alertDialog.show();
        }
    }

    public void showNoInternetError() {
        dismissAlert();
        alertDialog = null;
        if (!isFinishing()) {
            alertDialog = new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("No Internet!")
                    .setContentText("Internet connection not available.");
            alertDialog.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here and not at show time, so every subclass can use progressDialog once
        // super.onCreate has returned.
        progressDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.getProgressHelper().setBarColor(ContextCompat.getColor(this, R.color.colorAccent));
        progressDialog.setTitleText("Please wait...");
        progressDialog.setCancelable(false);
    }

    public void showWrongCredentialsError() {
        dismissAlert();
        alertDialog = null;
        if (!isFinishing()) {
            alertDialog = new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("Sorry!")
                    .setContentText("Wrong user-name or password.");
            alertDialog.show();
        }
    }

    /**
     * Returns true when the folder already exists or mkdirs creates it, and false when there is no
     * external root or creation fails.
     */
    boolean createAppDirectory() {
        File root = Environment.getExternalStorageDirectory();
        if (root != null) {
            File dirFile = new File(root, "Example_App");
            boolean yes = true;
            if (!dirFile.exists()) {
                yes = dirFile.mkdirs();
            }
            return yes;
        }
        return false;
    }

    public void clearCache() {
        // The result of the deletion is ignored, so a partial failure is not reported.
        deleteRecursively(getCacheDir());
    }
}
