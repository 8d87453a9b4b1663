/*
 * Finds the toolbar, the image view and the plain button used as the action control, and stores
 * them in the activity's fields; unbind nulls them. All three lookups are required, so a layout
 * without one of these ids fails in the constructor.
 */
package com.belvilin.android.se;

import android.support.annotation.CallSuper;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UploadImageWithOutNotiActivity_ViewBinding implements Unbinder {
  private UploadImageWithOutNotiActivity target;

  public UploadImageWithOutNotiActivity_ViewBinding(UploadImageWithOutNotiActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.capturedImage = Utils.findRequiredViewAsType(source, R.id.capturedImage, "field 'capturedImage'", ImageView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", Button.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    UploadImageWithOutNotiActivity target = this.target;
    // Throws on a repeated unbind, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.capturedImage = null;
    target.fab = null;
  }
}
