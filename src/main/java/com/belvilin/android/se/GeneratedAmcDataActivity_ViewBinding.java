/*
 * Connects each view field of GeneratedAmcDataActivity to its view in the inflated layout, and
 * clears the fields again on unbind. The constructor looks up every id under the source view.
 * Utils.findRequiredViewAsType throws if an id is missing or the view has the wrong type, and
 * names the field in its message. unbind may run once per binding; a second call throws
 * IllegalStateException.
 */
package com.belvilin.android.se;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GeneratedAmcDataActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null so the binding no longer refers to the activity.
   */
  private GeneratedAmcDataActivity target;

  public GeneratedAmcDataActivity_ViewBinding(GeneratedAmcDataActivity target, View source) {
    this.target = target;

    // The quoted text is the description used in the exception when the view is absent or of
    // another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.serviceTax = Utils.findRequiredViewAsType(source, R.id.serviceTax, "field 'serviceTax'", TextView.class);
    target.serviceVAT = Utils.findRequiredViewAsType(source, R.id.serviceVAT, "field 'serviceVAT'", TextView.class);
    target.serviceTotal = Utils.findRequiredViewAsType(source, R.id.serviceTotal, "field 'serviceTotal'", TextView.class);
    target.serviceDiscount = Utils.findRequiredViewAsType(source, R.id.serviceDiscount, "field 'serviceDiscount'", TextView.class);
    target.discount = Utils.findRequiredViewAsType(source, R.id.discount, "field 'discount'", TextView.class);
    target.finalAmount = Utils.findRequiredViewAsType(source, R.id.finalAmount, "field 'finalAmount'", TextView.class);
    target.productSerialNo = Utils.findRequiredViewAsType(source, R.id.productSerialNo, "field 'productSerialNo'", TextView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.productName, "field 'productName'", TextView.class);
    target.productType = Utils.findRequiredViewAsType(source, R.id.productType, "field 'productType'", TextView.class);
    target.amcContractNumber = Utils.findRequiredViewAsType(source, R.id.amcContractNumber, "field 'amcContractNumber'", TextView.class);
    target.amcBasePrice = Utils.findRequiredViewAsType(source, R.id.amcBasePrice, "field 'amcBasePrice'", TextView.class);
    target.amcActivationDate = Utils.findRequiredViewAsType(source, R.id.amcActivationDate, "field 'amcActivationDate'", TextView.class);
    target.amcTerms = Utils.findRequiredViewAsType(source, R.id.amcTerms, "field 'amcTerms'", TextView.class);
  }

  @Override
  public void unbind() {
    GeneratedAmcDataActivity target = this.target;
    // A null target marks a binding that is already cleared, so a repeated unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.toolbar = null;
    target.serviceTax = null;
    target.serviceVAT = null;
    target.serviceTotal = null;
    target.serviceDiscount = null;
    target.discount = null;
    target.finalAmount = null;
    target.productSerialNo = null;
    target.productName = null;
    target.productType = null;
    target.amcContractNumber = null;
    target.amcBasePrice = null;
    target.amcActivationDate = null;
    target.amcTerms = null;
  }
}
