/*
 * Fills PendingSparePartsActivity's sparePartsRecyclerView, toolbar and addMore by id from a root
 * view, and clears all three on unbind.
 */
package com.belvilin.android.se;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PendingSparePartsActivity_ViewBinding implements Unbinder {
  private PendingSparePartsActivity target;

  public PendingSparePartsActivity_ViewBinding(PendingSparePartsActivity target, View source) {
    this.target = target;

    target.sparePartsRecyclerView = Utils.findRequiredViewAsType(source, R.id.sparePartsRecyclerView, "field 'sparePartsRecyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // addMore must be a TextView under that id; a missing id or another view type throws, with the
    // field named in the message.
    target.addMore = Utils.findRequiredViewAsType(source, R.id.addMore, "field 'addMore'", TextView.class);
  }

  @Override
  public void unbind() {
    PendingSparePartsActivity target = this.target;
    // Calling unbind again throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sparePartsRecyclerView = null;
    target.toolbar = null;
    target.addMore = null;
  }
}
