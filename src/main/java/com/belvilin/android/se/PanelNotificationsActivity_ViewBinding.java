/*
 * Fills PanelNotificationsActivity's notificationRecyclerView and toolbar by id from a root view,
 * and clears them on unbind.
 */
package com.belvilin.android.se;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PanelNotificationsActivity_ViewBinding implements Unbinder {
  private PanelNotificationsActivity target;

  public PanelNotificationsActivity_ViewBinding(PanelNotificationsActivity target, View source) {
    this.target = target;

    // Throws when the id is absent or the view has another type; the quoted text names the field
    // in the error.
    target.notificationRecyclerView = Utils.findRequiredViewAsType(source, R.id.notificationRecyclerView, "field 'notificationRecyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    PanelNotificationsActivity target = this.target;
    // Unbinding twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationRecyclerView = null;
    target.toolbar = null;
  }
}
