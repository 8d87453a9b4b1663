/*
 * Connects the activity's view fields to the inflated layout. The constructor looks up each view
 * by id, checks it against the field's type and stores it in the activity. unbind clears every one
 * of these fields and releases the activity.
 */
package com.belvilin.android.se;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaredrummler.materialspinner.MaterialSpinner;

public class AmcDetailsActivity_ViewBinding implements Unbinder {
  private AmcDetailsActivity target;

  /**
   * findRequiredViewAsType throws if a view id is missing from the layout or has the wrong type,
   * and the field description text goes into that error. So every id listed here must exist in the
   * layout.
   */
  public AmcDetailsActivity_ViewBinding(AmcDetailsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.productSerialNo = Utils.findRequiredViewAsType(source, R.id.productSerialNo, "field 'productSerialNo'", TextView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.productName, "field 'productName'", TextView.class);
    target.productType = Utils.findRequiredViewAsType(source, R.id.productType, "field 'productType'", TextView.class);
    target.createAmc = Utils.findRequiredViewAsType(source, R.id.createAmc, "field 'createAmc'", Button.class);
    target.amcActivationDate = Utils.findRequiredViewAsType(source, R.id.amcActivationDate, "field 'amcActivationDate'", TextView.class);
    target.amcPrice = Utils.findRequiredViewAsType(source, R.id.amcPrice, "field 'amcPrice'", TextView.class);
    target.amcQuantity = Utils.findRequiredViewAsType(source, R.id.amcQuantity, "field 'amcQuantity'", TextView.class);
    target.amcTermNew = Utils.findRequiredViewAsType(source, R.id.amcTermNew, "field 'amcTermNew'", TextView.class);
    target.bookletNumber = Utils.findRequiredViewAsType(source, R.id.bookletNumber, "field 'bookletNumber'", EditText.class);
    target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", EditText.class);
    target.spinnerTerm = Utils.findRequiredViewAsType(source, R.id.spinnerTerm, "field 'spinnerTerm'", MaterialSpinner.class);
  }

  @Override
  public void unbind() {
    AmcDetailsActivity target = this.target;
    // Calling unbind a second time throws, because the target reference is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference stops this binder from holding on to the activity.
    this.target = null;

    target.toolbar = null;
    target.productSerialNo = null;
    target.productName = null;
    target.productType = null;
    target.createAmc = null;
    target.amcActivationDate = null;
    target.amcPrice = null;
    target.amcQuantity = null;
    target.amcTermNew = null;
    target.bookletNumber = null;
    target.remarks = null;
    target.spinnerTerm = null;
  }
}
