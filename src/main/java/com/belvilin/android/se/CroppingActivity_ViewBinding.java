/*
 * Fills CroppingActivity's six view fields from the inflated layout and clears them again on
 * unbind. Each lookup throws an exception naming the field when the id is missing or the view has
 * another type. The binding keeps its target only until unbind, which may run once.
 */
package com.belvilin.android.se;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.isseiaoki.simplecropview.CropImageView;

public class CroppingActivity_ViewBinding implements Unbinder {
  private CroppingActivity target;

  public CroppingActivity_ViewBinding(CroppingActivity target, View source) {
    this.target = target;

    // The quoted description is used only in the exception message, to name the field that failed.
    target.cropImageView = Utils.findRequiredViewAsType(source, R.id.cropImageView, "field 'cropImageView'", CropImageView.class);
    target.buttonDone = Utils.findRequiredViewAsType(source, R.id.buttonDone, "field 'buttonDone'", ImageButton.class);
    target.buttonPickImage = Utils.findRequiredViewAsType(source, R.id.buttonPickImage, "field 'buttonPickImage'", ImageButton.class);
    target.buttonRotateLeft = Utils.findRequiredViewAsType(source, R.id.buttonRotateLeft, "field 'buttonRotateLeft'", ImageButton.class);
    target.buttonRotateRight = Utils.findRequiredViewAsType(source, R.id.buttonRotateRight, "field 'buttonRotateRight'", ImageButton.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CroppingActivity target = this.target;
    // The target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cropImageView = null;
    target.buttonDone = null;
    target.buttonPickImage = null;
    target.buttonRotateLeft = null;
    target.buttonRotateRight = null;
    target.rootLayout = null;
  }
}
