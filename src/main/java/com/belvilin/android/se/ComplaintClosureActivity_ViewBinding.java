/*
 * Fills the view fields of a ComplaintClosureActivity from a root view and later clears them,
 * under ButterKnife's Unbinder contract. The constructor looks up each id in source and assigns
 * the view with its expected class, and unbind nulls the same fields once.
 */
package com.belvilin.android.se;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ComplaintClosureActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private ComplaintClosureActivity target;

  /**
   * Every lookup is required. A missing id or a view of another class stops construction with an
   * error that names the field from its description string, and fields assigned before that point
   * stay set.
   */
  public ComplaintClosureActivity_ViewBinding(ComplaintClosureActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.closureRecyclerView = Utils.findRequiredViewAsType(source, R.id.closureRecyclerView, "field 'closureRecyclerView'", RecyclerView.class);
    target.finalAmount = Utils.findRequiredViewAsType(source, R.id.finalAmount, "field 'finalAmount'", TextView.class);
    target.radioGroupPayment = Utils.findRequiredViewAsType(source, R.id.radioGroupPayment, "field 'radioGroupPayment'", RadioGroup.class);
    target.radioCash = Utils.findRequiredViewAsType(source, R.id.radioCash, "field 'radioCash'", RadioButton.class);
    target.radioCheque = Utils.findRequiredViewAsType(source, R.id.radioCheque, "field 'radioCheque'", RadioButton.class);
    target.radioNEFT = Utils.findRequiredViewAsType(source, R.id.radioNEFT, "field 'radioNEFT'", RadioButton.class);
    target.radioNA = Utils.findRequiredViewAsType(source, R.id.radioNA, "field 'radioNA'", RadioButton.class);
    target.billBookNumber = Utils.findRequiredViewAsType(source, R.id.billBookNumber, "field 'billBookNumber'", EditText.class);
    target.billNumber = Utils.findRequiredViewAsType(source, R.id.billNumber, "field 'billNumber'", EditText.class);
    target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", EditText.class);
    target.happyCode = Utils.findRequiredViewAsType(source, R.id.happyCode, "field 'happyCode'", EditText.class);
    target.resendHappyCode = Utils.findRequiredViewAsType(source, R.id.resendHappyCode, "field 'resendHappyCode'", Button.class);
    target.referToRsm = Utils.findRequiredViewAsType(source, R.id.referToRsm, "field 'referToRsm'", Button.class);
    target.billSubmit = Utils.findRequiredViewAsType(source, R.id.billSubmit, "field 'billSubmit'", Button.class);
  }

  @Override
  public void unbind() {
    // Target is read and cleared before the fields are touched, so a second call to unbind throws
    // IllegalStateException instead of clearing again.
    ComplaintClosureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the activity outlive its views without holding them. These
    // lines mirror the assignments in the constructor, so a field added there needs a matching
    // line here.
    target.toolbar = null;
    target.closureRecyclerView = null;
    target.finalAmount = null;
    target.radioGroupPayment = null;
    target.radioCash = null;
    target.radioCheque = null;
    target.radioNEFT = null;
    target.radioNA = null;
    target.billBookNumber = null;
    target.billNumber = null;
    target.remarks = null;
    target.happyCode = null;
    target.resendHappyCode = null;
    target.referToRsm = null;
    target.billSubmit = null;
  }
}
