/*
 * Connects the activity's recycler view and toolbar to the layout, checking that each view exists
 * and has the right type. unbind clears both fields and releases the activity.
 */
package com.belvilin.android.se;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BtrImagesActivity_ViewBinding implements Unbinder {
  private BtrImagesActivity target;

  public BtrImagesActivity_ViewBinding(BtrImagesActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    BtrImagesActivity target = this.target;
    // A second unbind throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
  }
}
