/*
 * Fills the list and toolbar fields of DefectivePartsActivity from the layout and clears them on
 * unbind. A missing or mistyped view throws with the field's name, and a second unbind throws.
 */
package com.belvilin.android.se;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DefectivePartsActivity_ViewBinding implements Unbinder {
  private DefectivePartsActivity target;

  public DefectivePartsActivity_ViewBinding(DefectivePartsActivity target, View source) {
    this.target = target;

    target.defectivesRecyclerView = Utils.findRequiredViewAsType(source, R.id.defectivesRecyclerView, "field 'defectivesRecyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    DefectivePartsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.defectivesRecyclerView = null;
    target.toolbar = null;
  }
}
