/*
 * Wires the activity's toolbar and list fields to their views inside the given root view, and
 * unbind clears them again; once the target is cleared, later unbind calls return at once.
 */
package com.belvilin.android.se;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ClosedCallDetailsActivity_ViewBinding implements Unbinder {
  private ClosedCallDetailsActivity target;

  public ClosedCallDetailsActivity_ViewBinding(ClosedCallDetailsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.complaintClosedRecyclerView = Utils.findRequiredViewAsType(source, R.id.complaintClosedRecyclerView, "field 'complaintClosedRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClosedCallDetailsActivity target = this.target;
    if (target == null) {
      return;
    }
    // The target is cleared before its fields, so a repeated call finds null and stops.
    this.target = null;

    target.toolbar = null;
    target.complaintClosedRecyclerView = null;
  }
}
