/*
 * Fills MyStockActivity's stockRecyclerView and toolbar from a root view by id, and clears both on
 * unbind.
 */
package com.belvilin.android.se;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MyStockActivity_ViewBinding implements Unbinder {
  private MyStockActivity target;

  public MyStockActivity_ViewBinding(MyStockActivity target, View source) {
    this.target = target;

    // Throws when the id is absent or the view is not a RecyclerView, and names the field in the
    // message.
    target.stockRecyclerView = Utils.findRequiredViewAsType(source, R.id.stockRecyclerView, "field 'stockRecyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    MyStockActivity target = this.target;
    // Bindings can be cleared once; a repeat call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stockRecyclerView = null;
    target.toolbar = null;
  }
}
