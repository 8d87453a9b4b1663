/*
 * Fills ProductSearchActivity's toolbar, query field and suggestion list by id from a root view,
 * and clears them on unbind.
 */
package com.belvilin.android.se;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProductSearchActivity_ViewBinding implements Unbinder {
  private ProductSearchActivity target;

  public ProductSearchActivity_ViewBinding(ProductSearchActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.partsQueryView = Utils.findRequiredViewAsType(source, R.id.partsQueryView, "field 'partsQueryView'", EditText.class);
    // The field partsSuggestionRecyclerView is bound from the id partsSuggestionList, and the two
    // names differ. A missing id or a view of another type throws, with the field named in the
    // message.
    target.partsSuggestionRecyclerView = Utils.findRequiredViewAsType(source, R.id.partsSuggestionList, "field 'partsSuggestionRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductSearchActivity target = this.target;
    // Unbinding twice throws, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.partsQueryView = null;
    target.partsSuggestionRecyclerView = null;
  }
}
