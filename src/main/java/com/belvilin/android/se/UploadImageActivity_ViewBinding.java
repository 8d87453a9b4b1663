/*
 * Finds the toolbar, the image view and the action button in source and stores them in the
 * activity's fields; unbind nulls them. Because every lookup is required, a missing id fails while
 * the binding is constructed.
 */
package com.belvilin.android.se;

import android.support.annotation.CallSuper;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UploadImageActivity_ViewBinding implements Unbinder {
  private UploadImageActivity target;

  public UploadImageActivity_ViewBinding(UploadImageActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.capturedImage = Utils.findRequiredViewAsType(source, R.id.capturedImage, "field 'capturedImage'", ImageView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    UploadImageActivity target = this.target;
    // A second unbind throws, since the first one set target to null before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.capturedImage = null;
    target.fab = null;
  }
}
