/*
 * Fills FSRActivity's image view field from the layout and clears it on unbind; a missing view
 * throws, and so does a second unbind.
 */
package com.belvilin.android.se;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FSRActivity_ViewBinding implements Unbinder {
  private FSRActivity target;

  public FSRActivity_ViewBinding(FSRActivity target, View source) {
    this.target = target;

    target.fsrImage = Utils.findRequiredViewAsType(source, R.id.fsrImage, "field 'fsrImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    FSRActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fsrImage = null;
  }
}
