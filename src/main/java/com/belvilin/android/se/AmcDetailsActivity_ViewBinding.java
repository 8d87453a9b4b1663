package com.belvilin.android.se;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;

import com.jaredrummler.materialspinner.MaterialSpinner;

public class AmcDetailsActivity_ViewBinding implements Unbinder {
  private AmcDetailsActivity target;

  public AmcDetailsActivity_ViewBinding(AmcDetailsActivity target, View source) {
    this.target = target;

    target.toolbar = a_2.a(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.productSerialNo = a_2.a(source, R.id.productSerialNo, "field 'productSerialNo'", TextView.class);
    target.productName = a_2.a(source, R.id.productName, "field 'productName'", TextView.class);
    target.productType = a_2.a(source, R.id.productType, "field 'productType'", TextView.class);
    target.createAmc = a_2.a(source, R.id.createAmc, "field 'createAmc'", Button.class);
    target.amcActivationDate = a_2.a(source, R.id.amcActivationDate, "field 'amcActivationDate'", TextView.class);
    target.amcPrice = a_2.a(source, R.id.amcPrice, "field 'amcPrice'", TextView.class);
    target.amcQuantity = a_2.a(source, R.id.amcQuantity, "field 'amcQuantity'", TextView.class);
    target.amcTermNew = a_2.a(source, R.id.amcTermNew, "field 'amcTermNew'", TextView.class);
    target.bookletNumber = a_2.a(source, R.id.bookletNumber, "field 'bookletNumber'", EditText.class);
    target.remarks = a_2.a(source, R.id.remarks, "field 'remarks'", EditText.class);
    target.spinnerTerm = a_2.a(source, R.id.spinnerTerm, "field 'spinnerTerm'", MaterialSpinner.class);
  }

  @Override
  public void unbind() {
    // target is cleared before the fields, so any second unbind throws IllegalStateException.
    AmcDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind these fields are null, so the activity must not touch its views afterwards.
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
