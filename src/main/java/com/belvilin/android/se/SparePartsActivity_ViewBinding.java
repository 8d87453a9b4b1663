/*
 * Finds the spare parts list and the toolbar in source and stores them in the activity's fields;
 * unbind nulls them. A layout missing either id fails in the constructor, because both lookups are
 * required.
 */
package com.belvilin.android.se;

import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SparePartsActivity_ViewBinding implements Unbinder {
  private SparePartsActivity target;

  public SparePartsActivity_ViewBinding(SparePartsActivity target, View source) {
    this.target = target;

    target.sparePartsRecyclerView = Utils.findRequiredViewAsType(source, R.id.sparePartsRecyclerView, "field 'sparePartsRecyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SparePartsActivity target = this.target;
    // Throws on a second unbind, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sparePartsRecyclerView = null;
    target.toolbar = null;
  }
}
