/*
 * Fills the toolbar and complaints list fields of CustomerComplaintsActivity from the layout and
 * clears them on unbind. A missing or mistyped view throws with the field's name, and a second
 * unbind throws because the target is already cleared.
 */
package com.belvilin.android.se;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CustomerComplaintsActivity_ViewBinding implements Unbinder {
  private CustomerComplaintsActivity target;

  public CustomerComplaintsActivity_ViewBinding(CustomerComplaintsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.complaintsRecyclerView = Utils.findRequiredViewAsType(source, R.id.complaintsRecyclerView, "field 'complaintsRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CustomerComplaintsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.complaintsRecyclerView = null;
  }
}
