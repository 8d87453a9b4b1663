/*
 * Finds the search screen's toolbar, query field and suggestion list in source and stores them in
 * the activity's fields; unbind nulls them again. Each lookup is required, so a layout lacking one
 * of these ids fails during construction.
 */
package com.belvilin.android.se;

import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SparePartSearchActivity_ViewBinding implements Unbinder {
  private SparePartSearchActivity target;

  public SparePartSearchActivity_ViewBinding(SparePartSearchActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.partsQueryView = Utils.findRequiredViewAsType(source, R.id.partsQueryView, "field 'partsQueryView'", EditText.class);
    target.partsSuggestionRecyclerView = Utils.findRequiredViewAsType(source, R.id.partsSuggestionList, "field 'partsSuggestionRecyclerView'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SparePartSearchActivity target = this.target;
    // A repeated unbind throws, since the first call already set target to null before clearing
    // the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.partsQueryView = null;
    target.partsSuggestionRecyclerView = null;
  }
}
