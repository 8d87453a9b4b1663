/*
 * Binds VideoTutorialsActivity's toolbar and recycler view from a view hierarchy and clears them
 * again on unbind.
 */
package com.belvilin.android.se;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class VideoTutorialsActivity_ViewBinding implements Unbinder {
  private VideoTutorialsActivity target;

  public VideoTutorialsActivity_ViewBinding(VideoTutorialsActivity target, View source) {
    this.target = target;

    // The lookup fails with an exception naming the field if the view is missing or of another
    // type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.videoRecyclerView = Utils.findRequiredViewAsType(source, R.id.videoRecyclerView, "field 'videoRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VideoTutorialsActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.videoRecyclerView = null;
  }
}
