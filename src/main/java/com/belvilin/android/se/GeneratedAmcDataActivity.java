/*
 * Shows a read-only summary of one AMC and the product of its complaint. onCreate parses the
 * complaint and the AMC from two JSON intent extras, then bindAmcData writes product, contract and
 * money fields into the bound text views. ButterKnife.bind must run before bindAmcData, because
 * bindAmcData writes straight into the view fields. The up button closes the screen.
 */
package com.belvilin.android.se;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvilin.android.se.models.Amc;
import com.belvilin.android.se.models.Complaint;
import com.belvilin.android.se.models.EndUserProduct;
import com.belvilin.android.se.models.LoginData;
import com.belvilin.android.se.network.ApiClient;
import com.belvilin.android.se.util.AppPreferences;
import com.belvilin.android.se.util.DateFormatUtils;

import java.util.Calendar;

public class GeneratedAmcDataActivity extends BaseActivity {
  @BindView(R.id.productName)
  TextView productName;
  @BindView(R.id.productType)
  TextView productType;
  @BindView(R.id.productSerialNo)
  TextView productSerialNo;
  @BindView(R.id.amcTerms)
  TextView amcTerms;
  @BindView(R.id.amcBasePrice)
  TextView amcBasePrice;
  @BindView(R.id.amcContractNumber)
  TextView amcContractNumber;

  @BindView(R.id.amcActivationDate)
  TextView amcActivationDate;

  @BindView(R.id.toolbar)
  Toolbar toolbar;

  LoginData loginData;
  Complaint complaint;
  Amc amc;

  @BindView(R.id.serviceTax)
  TextView serviceTax;
  @BindView(R.id.serviceVAT)
  TextView serviceVAT;
  @BindView(R.id.serviceTotal)
  TextView serviceTotal;
  @BindView(R.id.serviceDiscount)
  TextView serviceDiscount;
  @BindView(R.id.discount)
  TextView discount;
  @BindView(R.id.finalAmount)
  TextView finalAmount;

  /**
   * Reused by bindAmcData to carry the activation time before it is formatted.
   */
  Calendar calendar = Calendar.getInstance();

  /**
   * Product and contract text are filled in one try block and the amounts in a second, so a
   * NullPointerException in the first block still lets the amounts be shown. If amc itself is
   * null, both blocks stop at their first use of it.
   */
  private void bindAmcData() {
    try {
      EndUserProduct endUserProduct = complaint.getEndUserProduct();
      productSerialNo.setText("Product Serial No:  " + endUserProduct.getProductSerialNumber());
      // Appending an empty string turns a null name into the text "null" rather than passing null
      // to setText.
      productName.setText(endUserProduct.getProduct().getName() + "");
      productType.setText("Category:  " + endUserProduct.getProduct().getCategory());

      amcContractNumber.setText("Contract No.: " + amc.getContractNumber());
      amcBasePrice.setText("Base price: " + amc.getBaseAmount());
      amcTerms.setText("Terms: " + amc.getTerm());
      // The activation time in milliseconds goes into the calendar and comes back out unchanged
      // before DateFormatUtils formats it.
      calendar.setTimeInMillis(amc.getActivatedDate());
      amcActivationDate.setText("Activation Date: " + DateFormatUtils.formatDate(calendar.getTimeInMillis()));
    } catch (NullPointerException npe) {
    }

    try {
      // Each amount is shown with two decimals, e.g. a discount of 12.5 shows as "Rs. 12.50";
      // String.format uses the device's default locale for the decimal mark.
      this.discount.setText("Rs. " + String.format("%.2f", amc.getDiscount()));
      this.serviceTax.setText("Rs. " + String.format("%.2f", amc.getServiceTax()));
      this.serviceVAT.setText("Rs. " + String.format("%.2f", amc.getVat()));
      // The total line shows the base amount, not a sum of the other fields.
      this.serviceTotal.setText("Rs. " + String.format("%.2f", amc.getBaseAmount()));
      // The percentage goes after the number, e.g. 10.0 shows as "10.00 %".
      this.serviceDiscount.setText(String.format("%.2f", amc.getDiscountPercentage()) + " %");
      this.finalAmount.setText("Rs. " + String.format("%.2f", amc.getTotalAmount()));
    } catch (NullPointerException ne) {
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_generated_amc_data);
    ButterKnife.bind(this);
    setSupportActionBar(toolbar);
    getSupportActionBar().setTitle("AMC data");
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    String data = getIntent().getStringExtra("data");
    // Both extras hold JSON; Gson returns null for a null string, and the first use of that null
    // in bindAmcData is caught there.
    complaint = ApiClient.createGson().fromJson(data, Complaint.class);
    amc = ApiClient.createGson().fromJson(getIntent().getStringExtra("ex_data"), Amc.class);

    loginData = AppPreferences.loadLoginData();
    bindAmcData();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar's up arrow only closes this screen.
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
