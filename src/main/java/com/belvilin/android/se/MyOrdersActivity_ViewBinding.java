/*
 * Fills MyOrdersActivity's two bound view fields from a root view by id, and clears them again on
 * unbind.
 */
package com.belvilin.android.se;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MyOrdersActivity_ViewBinding implements Unbinder {
  private MyOrdersActivity target;

  public MyOrdersActivity_ViewBinding(MyOrdersActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, and its
    // message names the field.
    target.ordersRecyclerView = Utils.findRequiredViewAsType(source, R.id.ordersRecyclerView, "field 'ordersRecyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    MyOrdersActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ordersRecyclerView = null;
    target.toolbar = null;
  }
}
