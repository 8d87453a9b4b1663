/*
 * Connects the cart list and toolbar fields of MyCartActivity to their layout views, and clears
 * them on unbind. A missing id or a view of the wrong type throws during lookup, naming the field.
 * A second unbind throws IllegalStateException.
 */
package com.belvilin.android.se;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MyCartActivity_ViewBinding implements Unbinder {
  private MyCartActivity target;

  public MyCartActivity_ViewBinding(MyCartActivity target, View source) {
    this.target = target;

    target.cartRecyclerView = Utils.findRequiredViewAsType(source, R.id.cartRecyclerView, "field 'cartRecyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    MyCartActivity target = this.target;
    // A null target marks a binding that is already cleared, so a repeated unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cartRecyclerView = null;
    target.toolbar = null;
  }
}
