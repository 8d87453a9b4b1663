/*
 * Connects each view field of GeneratedAmcDetailsActivity to its view in the inflated layout, and
 * clears the fields again on unbind. Besides the text views, it binds the bill number inputs, the
 * payment radio group, the cash radio button and the submit button that bindAmcDetails wires up.
 * Utils.findRequiredViewAsType throws if an id is missing or the view has the wrong type, and
 * names the field in its message, so the layout must contain every one of these ids. unbind may
 * run once per binding; a second call throws IllegalStateException.
 */
package com.belvilin.android.se;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GeneratedAmcDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null so the binding no longer refers to the activity.
   */
  private GeneratedAmcDetailsActivity target;

  public GeneratedAmcDetailsActivity_ViewBinding(GeneratedAmcDetailsActivity target, View source) {
    this.target = target;

    // The constructor must run before any activity code touches these fields, since they stay null
    // until it does.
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
    // The button, radio group, radio button and inputs need the exact types named here; a layout
    // view of another type makes the lookup throw.
    target.billSubmit = Utils.findRequiredViewAsType(source, R.id.billSubmit, "field 'billSubmit'", Button.class);
    target.radioGroupPayment = Utils.findRequiredViewAsType(source, R.id.radioGroupPayment, "field 'radioGroupPayment'", RadioGroup.class);
    target.radioCash = Utils.findRequiredViewAsType(source, R.id.radioCash, "field 'radioCash'", RadioButton.class);
    target.billBookNumber = Utils.findRequiredViewAsType(source, R.id.billBookNumber, "field 'billBookNumber'", EditText.class);
    target.billNumber = Utils.findRequiredViewAsType(source, R.id.billNumber, "field 'billNumber'", EditText.class);
    target.amcContractNumber = Utils.findRequiredViewAsType(source, R.id.amcContractNumber, "field 'amcContractNumber'", TextView.class);
    target.amcBasePrice = Utils.findRequiredViewAsType(source, R.id.amcBasePrice, "field 'amcBasePrice'", TextView.class);
    target.amcActivationDate = Utils.findRequiredViewAsType(source, R.id.amcActivationDate, "field 'amcActivationDate'", TextView.class);
    target.amcTerms = Utils.findRequiredViewAsType(source, R.id.amcTerms, "field 'amcTerms'", TextView.class);
  }

  @Override
  public void unbind() {
    GeneratedAmcDetailsActivity target = this.target;
    // A null target marks a binding that is already cleared, so a repeated unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, which drops the activity's references to
    // the views.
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
    // After this, bindAmcDetails and submitInvoice must not run, since they use these fields
    // without null checks.
    target.billSubmit = null;
    target.radioGroupPayment = null;
    target.radioCash = null;
    target.billBookNumber = null;
    target.billNumber = null;
    target.amcContractNumber = null;
    target.amcBasePrice = null;
    target.amcActivationDate = null;
    target.amcTerms = null;
  }
}
