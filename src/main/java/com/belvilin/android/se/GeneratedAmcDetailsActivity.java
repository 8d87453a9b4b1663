/*
 * Shows an AMC and its product, lets the user pick a payment mode and enter bill numbers, and
 * submits them as an invoice. onCreate parses the complaint from the data extra. If ex_data is
 * present, it is parsed as the AMC and bound at once; otherwise fetchAmc requests the AMC from the
 * server and AmcFetchCallback takes the reply. bindAmcDetails also wires the payment radio group
 * and the submit button, so those controls respond only once an AMC has been bound. submitInvoice
 * reads the payment mode stored on amc, which bindAmcDetails first sets to cash.
 */
package com.belvilin.android.se;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvilin.android.se.models.Amc;
import com.belvilin.android.se.models.Complaint;
import com.belvilin.android.se.models.EndUserProduct;
import com.belvilin.android.se.models.InvoiceData;
import com.belvilin.android.se.models.LoginData;
import com.belvilin.android.se.models.PAYMENT_MODE;
import com.belvilin.android.se.network.ApiClient;
import com.belvilin.android.se.util.AppPreferences;
import com.belvilin.android.se.util.DateFormatUtils;

import java.util.Calendar;

public class GeneratedAmcDetailsActivity extends BaseActivity {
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


  @BindView(R.id.billNumber)
  EditText billNumber;
  @BindView(R.id.billBookNumber)
  EditText billBookNumber;

  @BindView(R.id.billSubmit)
  Button billSubmit;

  @BindView(R.id.toolbar)
  Toolbar toolbar;

  @BindView(R.id.radioGroupPayment)
  RadioGroup radioGroupPayment;

  @BindView(R.id.radioCash)
  RadioButton radioCash;

  LoginData loginData;
  Complaint complaint;
  Amc amc;

  Calendar calendar = Calendar.getInstance();

  /**
   * Requires amc to be set. The text lines are guarded by try blocks, but the payment setup after
   * them is not, so a null amc throws here.
   */
  final void bindAmcDetails() {
    try {
      EndUserProduct endUserProduct = complaint.getEndUserProduct();
      productSerialNo.setText("Product Serial No:  " + endUserProduct.getProductSerialNumber());
      productName.setText(endUserProduct.getProduct().getName() + "");
      productType.setText("Category:  " + endUserProduct.getProduct().getCategory());

      amcContractNumber.setText("Contract No.: " + amc.getContractNumber());
      amcBasePrice.setText("Base price: " + amc.getBaseAmount());
      amcTerms.setText("Terms: " + amc.getTerm());
      calendar.setTimeInMillis(amc.getActivatedDate());
      amcActivationDate.setText("Activation Date: " + DateFormatUtils.formatDate(calendar.getTimeInMillis()));
    } catch (NullPointerException npe) {
    }

    // Cash is stored on the AMC as the default. radioCash is checked only after the listener is
    // attached, so the shown choice matches the stored mode.
    amc.setPaymentMode(PAYMENT_MODE.CASH);
    radioGroupPayment.setOnCheckedChangeListener(new PaymentModeListener(this));
    radioCash.setChecked(true);
    // The money fields use the same two-decimal "Rs." format as the read-only AMC screen, e.g.
    // 12.5 shows as "Rs. 12.50".
    try {
      this.discount.setText("Rs. " + String.format("%.2f", this.amc.getDiscount()));
      this.serviceTax.setText("Rs. " + String.format("%.2f", this.amc.getServiceTax()));
      this.serviceVAT.setText("Rs. " + String.format("%.2f", this.amc.getVat()));
      this.serviceTotal.setText("Rs. " + String.format("%.2f", this.amc.getBaseAmount()));
      this.serviceDiscount.setText(String.format("%.2f", this.amc.getDiscountPercentage()) + " %");
      this.finalAmount.setText("Rs. " + String.format("%.2f", this.amc.getTotalAmount()));
    } catch (NullPointerException ne) {
    }

    // Submit is wired last. BillSaveClickListener receives this activity, whose submitInvoice
    // takes the bill book number and the bill number.
    billSubmit.setOnClickListener(new BillSaveClickListener(this));
  }

  /**
   * Needs complaint and loginData, so onCreate sets both before calling it. The progress dialog is
   * shown before the request, and AmcFetchCallback handles the reply.
   */
  private void fetchAmc() {
    progressDialog.show();
    ApiClient.getApi().getAmc(complaint.getId(), loginData.getAuthToken()).enqueue(new AmcFetchCallback(this));
  }

  /**
   * The bill book number comes first in the parameters and the bill number second.
   */
  public void submitInvoice(String billBookNo, String billNo) {
    progressDialog.show();
    InvoiceData invoiceData = new InvoiceData();
    invoiceData.setBillNumber(billNo);
    invoiceData.setBillBookNumber(billBookNo);
    // The payment mode is whatever amc holds at the moment of submit.
    invoiceData.setPaymentMode(amc.getPaymentMode());
    // The invoice is posted against the AMC's id with the stored auth token, and
    // AmcInvoiceSaveCallback handles the reply.
    ApiClient.getApi().setAmcInvoice(amc.getId(), loginData.getAuthToken(), invoiceData).enqueue(new AmcInvoiceSaveCallback(this));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_generated_amc_details);
    ButterKnife.bind(this);
    setSupportActionBar(toolbar);
    getSupportActionBar().setTitle("Generated Amc Details");
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    String data = getIntent().getStringExtra("data");
    complaint = ApiClient.createGson().fromJson(data, Complaint.class);
    loginData = AppPreferences.loadLoginData();

    // Without a passed AMC, load it from the server instead
    String amcId = getIntent().getStringExtra("ex_data");
    if (amcId == null) {
      fetchAmc();
    } else {
      // Here the extra is parsed as a full Amc JSON object.
      amc = ApiClient.createGson().fromJson(amcId, Amc.class);
      bindAmcDetails();
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      // RESULT_CANCELED lets the caller treat leaving by the up button as a cancel.
      setResult(RESULT_CANCELED);
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

}
