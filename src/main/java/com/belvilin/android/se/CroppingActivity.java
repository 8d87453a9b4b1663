/*
 * Lets the user take a camera photo, rotate it and crop it, then saves the crop as a JPEG.
 * onCreate configures the crop view and opens the camera at once, and the picker's image and
 * errors go to consumer objects that hold this activity. The click handler sends Done and both
 * rotate buttons through hasNoImage, so none of them acts on an empty view. Done puts up a tagged
 * progress dialog before startCrop, and the crop callbacks also get this activity, so they can
 * reach dismissProgressDialog, which looks the dialog up by the same tag. getOutputUri gives the
 * save location, or shows an error dialog when storage cannot be used.
 */
package com.belvilin.android.se;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.isseiaoki.simplecropview.CropImageView;
import com.mlsdev.rximagepicker.RxImagePicker;
import com.mlsdev.rximagepicker.Sources;
import com.belvilin.android.se.fragments.ProgressDialogFragment;

import java.io.File;

public class CroppingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Read from the "data" extra in onCreate.
     */
    String dataName;

    @BindView(R.id.cropImageView)
    CropImageView cropImageView;

    @BindView(R.id.buttonDone)
    ImageButton buttonDone;

    @BindView(R.id.buttonPickImage)
    ImageButton buttonPickImage;

    @BindView(R.id.buttonRotateLeft)
    ImageButton buttonRotateLeft;

    @BindView(R.id.buttonRotateRight)
    ImageButton buttonRotateRight;

    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;

    /**
     * The camera is the only source; a picked image goes to the URI consumer and a failure to the
     * error consumer, both given this activity.
     */
    public void pickImage() {
        RxImagePicker.with(this).requestImage(Sources.CAMERA)
                .subscribe(new CroppingUriConsumer(this), new CroppingErrorConsumer(this));
    }


    @Override
    public void onClick(final View v) {

        switch (v.getId()) {

            case R.id.buttonDone:

                // hasNoImage has already shown the toast, so the click just ends here.
                if (hasNoImage()) {
                    return;
                }

                // The dialog goes up before the crop starts, so it covers the asynchronous crop
                // and save.
                showProgressDialog();
                // When storage cannot be used, getOutputUri has already shown its error dialog and
                // returns null, which is passed on here.
                cropImageView.startCrop(getOutputUri(), new CropBitmapCallback(this), new CropSaveCallback(this));

                break;

            case R.id.buttonPickImage:

                pickImage();
                break;

            case R.id.buttonRotateLeft:

                if (hasNoImage()) {
                    return;
                }

                // Quarter turn counterclockwise; the right button turns the same amount the other
                // way.
                cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D);
                break;

            case R.id.buttonRotateRight:

                if (hasNoImage()) {
                    return;
                }

                cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
                break;
            default:
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_cropping);

        ButterKnife.bind(this);

        dataName = getIntent().getStringExtra("data");

        // Init
        cropImageView.setCompressFormat(Bitmap.CompressFormat.JPEG);

        // Output is JPEG at quality 90, at most 720 by 720 pixels, so a large camera photo is
        // scaled down before saving.
        cropImageView.setCompressQuality(90);
        cropImageView.setOutputMaxSize(720, 720);

        // FIT_IMAGE sizes the frame to the image's own proportions, and a scale of 0.75 starts it
        // at three quarters of the image.
        cropImageView.setCropMode(CropImageView.CropMode.FIT_IMAGE);
        cropImageView.setInitialFrameScale(0.75f);
        cropImageView.setAnimationEnabled(true);

        // Opens the camera as soon as the screen is created; the button listeners are set right
        // after, in the same call.
        pickImage();

        // Bind the onClick listener
        buttonDone.setOnClickListener(this);
        buttonPickImage.setOnClickListener(this);
        buttonRotateLeft.setOnClickListener(this);
        buttonRotateRight.setOnClickListener(this);
    }

    public void showProgressDialog() {
        ProgressDialogFragment dialog = ProgressDialogFragment.newInstance();
        // The tag "ProgressDialog" must match the one dismissProgressDialog searches for.
        getSupportFragmentManager().beginTransaction().add(dialog, "ProgressDialog").commit();
    }

    public boolean hasNoImage() {
        if (cropImageView.getImageBitmap() == null) {
            Toast.makeText(this, "Please capture an image", Toast.LENGTH_LONG).show();
            return true;
        } else {
            return false;
        }
    }

    public void dismissProgressDialog() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm == null) return;
        ProgressDialogFragment fragment = (ProgressDialogFragment) fm.findFragmentByTag("ProgressDialog");
        // When no dialog with the tag is attached, nothing happens, so a second call does nothing.
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        }
    }


    /**
     * True when the app's folder on external storage exists or could be made.
     */
    public boolean isStorageAvailable() {
        return createAppDirectory();
    }

    /**
     * Get output Uri
     *
     * @return Uri
     */
    public Uri getOutputUri() {
        // Always the same path, Example_App/cropped.jpg on external storage, so each crop replaces
        // the last one.
        if (isStorageAvailable()) {
            File file = new File(Environment.getExternalStorageDirectory(), "Example_App");
            File file2 = new File(file, "cropped.jpg");
            return Uri.fromFile(file2);
        } else {
            // On the storage failure path, an error dialog is shown and its dismiss listener is
            // given this activity; the caller then gets null.
            SweetAlertDialog noStorageDialog = new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("No memory!").setContentText("You don't have any SD card in your phone.");
            noStorageDialog.setOnDismissListener(new CroppingDismissListener(this));
            noStorageDialog.show();
            return null;
        }
    }
}
