/*
 * Wires the toolbar, closed-calls list and search view inside the given root view into the
 * activity's fields. ButterKnife's required lookup fails when a view with that id is missing or
 * has another type. unbind clears the three fields once, and later calls return at once.
 */
package com.belvilin.android.se;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miguelcatalan.materialsearchview.MaterialSearchView;

public class ClosedCallsActivity_ViewBinding implements Unbinder {
  private ClosedCallsActivity target;

  public ClosedCallsActivity_ViewBinding(ClosedCallsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.closedCallsRecyclerView = Utils.findRequiredViewAsType(source, R.id.closedCallsRecyclerView, "field 'closedCallsRecyclerView'", RecyclerView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", MaterialSearchView.class);
  }

  @Override
  public void unbind() {
    ClosedCallsActivity target = this.target;
    if (target == null) {
      return;
    }
    // The target is cleared before its fields, so a repeated unbind returns early.
    this.target = null;

    target.toolbar = null;
    target.closedCallsRecyclerView = null;
    target.searchView = null;
  }
}
