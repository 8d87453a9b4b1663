/*
 * Builds an Amc record for the product on a complaint and submits it. onCreate parses the
 * complaint from the intent's "data" JSON extra, loads the login data and requests the complaint's
 * AMC mapping, handing this activity to the request's callback. initialize, which needs complaint
 * and loginData already set, starts a fresh amc, copies product and employee details into it, and
 * sets up the term, price and listener views only when the complaint has a mapping. The amc field
 * is shared state: fillProductInfo fills it, updatePricing can reset its term, and generateAmc
 * adds the booklet number and sends it.
 */
package com.belvilin.android.se;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.belvilin.android.se.models.Amc;
import com.belvilin.android.se.models.AmcMapping;
import com.belvilin.android.se.models.Complaint;
import com.belvilin.android.se.models.EndUserProduct;
import com.belvilin.android.se.models.LoginData;
import com.belvilin.android.se.network.ApiClient;
import com.belvilin.android.se.util.AppPreferences;
import com.belvilin.android.se.util.DateFormatUtils;

import java.text.DateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class AmcDetailsActivity extends BaseActivity {
    @BindView(R.id.remarks)
    EditText remarks;
    @BindView(R.id.amcActivationDate)
    TextView amcActivationDate;
    @BindView(R.id.spinnerTerm)
    MaterialSpinner spinnerTerm;
    @BindView(R.id.amcTermNew)
    TextView amcTermNew;
    @BindView(R.id.productName)
    TextView productName;
    @BindView(R.id.productSerialNo)
    TextView productSerialNo;
    @BindView(R.id.productType)
    TextView productType;
    @BindView(R.id.amcPrice)
    TextView amcPrice;
    @BindView(R.id.amcQuantity)
    TextView amcQuantity;
    @BindView(R.id.createAmc)
    Button createAmc;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.bookletNumber)
    EditText bookletNumber;
    /**
     * Term values offered by the spinner. setupViews selects the spinner index by looking up amc's
     * term here, so a term that is not in this list gives indexOf -1.
     */
    List<Integer> termOptions = Arrays.asList(3, 6, 9, 12, 24, 36, 48, 60);
    DateFormat dateFormat;
    Complaint complaint;
    LoginData loginData;
    Calendar calendar = Calendar.getInstance();
    Amc amc = new Amc();
    /**
     * Scales the mapping price against a 12 term base, so price is base * term / 12. For example,
     * base 1200 with term 9 gives 1200 / 4 * 3 = 900, and term 60 gives 6000. If there is no
     * mapping, the views are left unchanged. Only the default branch writes a term into amc.
     */
    void updatePricing(int term) {
        AmcMapping amcMapping = complaint.getAmcMapping();
        if (amcMapping == null)
            return;

        double price;
        switch (term) {
            case 3:
                price = amcMapping.getPrice() / 4.0;
                break;
            case 6:
                price = amcMapping.getPrice() / 2.0;
                break;
            case 9:
                price = (amcMapping.getPrice() / 4.0) * 3;
                break;
            case 12:
                price = amcMapping.getPrice();
                break;
            case 24:
                price = amcMapping.getPrice() * 2;
                break;
            case 36:
                price = amcMapping.getPrice() * 3;
                break;
            case 48:
                price = amcMapping.getPrice() * 4;
                break;
            case 60:
                price = amcMapping.getPrice() * 5;
                break;
            default:
                // An unlisted term falls back to the base price and forces both the shown term and
                // amc's term to 12.
                price = amcMapping.getPrice();
                term = 12;
                amc.setTerm(term);
                break;
        }

        // Two decimals are always shown, so 900.0 displays as "Price:  Rs.900.00".
        amcPrice.setText("Price:  Rs." + String.format("%.2f", price));
        amcQuantity.setText("Quantity:  " + amcMapping.getQuantity());
        amcTermNew.setText("Terms : " + term);
    }

    private void fetchAmcMapping() {
        // The dialog is shown before the request is queued. The callback receives this activity.
        progressDialog.show();
        ApiClient.getApi().getAmc(complaint.getId(), loginData.getAuthToken()).enqueue(new AmcDetailsCallback(this));
    }

    private void fillProductInfo() {
        // Any NullPointerException from a missing product, product details or employee stops the
        // copying at that point, with no message. Fields after the failing call stay unset.
        try {
            EndUserProduct product = complaint.getEndUserProduct();
            productSerialNo.setText("Product Serial No:  " + product.getProductSerialNumber());
            productName.setText("" + product.getProduct().getName());
            productType.setText("Category:  " + product.getProduct().getCategory());

            amc.setEndUserProductId(product.getId());
            amc.setAmcMappingId(complaint.getAmcMappingId());
            amc.setEndUserId(complaint.getEndUserId());
            amc.setEndUserProductCategory(product.getProduct().getCategory());
            amc.setEndUserProductName(product.getProduct().getName());
            amc.setEndUserProductType(product.getProduct().getType());
            amc.setServiceEngineerId(loginData.getEmployee().getId());
            amc.setComplaintId(complaint.getId());
            amc.setServiceCenterId(loginData.getEmployee().getServiceCenterId());
            amc.setServiceEngineerName(loginData.getEmployee().getName());
            // 12 is the base term that updatePricing prices at the plain mapping price.
            amc.setTerm(12);
            amc.setActivatedDate(Calendar.getInstance().getTimeInMillis());
        }catch (NullPointerException e){

        }
    }

    /**
     * Must only run when complaint.getAmcMapping() is non-null, because the next line dereferences
     * it. initialize checks this before calling.
     */
    private void setupViews(){
        amcQuantity.setText("Quantity:  " + complaint.getAmcMapping().getQuantity());
        amcActivationDate.setText("Activation Date: " + DateFormatUtils.formatDate(Calendar.getInstance().getTimeInMillis()));
        spinnerTerm.setSelectedIndex(termOptions.indexOf(amc.getTerm()));

        amcActivationDate.setOnClickListener(new AmcDateClickListener(this));
        spinnerTerm.setOnItemSelectedListener(new AmcTermSpinnerListener(this));
        createAmc.setOnClickListener(new AmcDetailsClickListener(this));

        // Renders the starting price for the term that fillProductInfo chose.
        updatePricing(amc.getTerm());
    }
    void generateAmc() {
        String bookletNo = bookletNumber.getText().toString();
        // Only an empty string is rejected. Whitespace-only text passes, and the remarks field is
        // not copied into amc here.
        if (bookletNo.isEmpty()) {
            showToast("Please fill the booklet number!");
            return;
        }

        amc.setBookletNumber(bookletNo);
        progressDialog.show();
        ApiClient.getApi().generateAmc(loginData.getAuthToken(), amc).enqueue(new AmcGenerateCallback(this));
    }

    public void initialize(){
        // Replacing amc on each call keeps values from an earlier call from carrying over.
        amc = new Amc();
        fillProductInfo();
        amcActivationDate.setPaintFlags(amcActivationDate.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        dateFormat = DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault());

        spinnerTerm.setItems(termOptions);
        if (complaint.getAmcMapping() != null)
            setupViews();


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amc_details);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Amc Details");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The complaint arrives as JSON and is parsed with ApiClient's Gson, so its field names
        // must match that JSON.
        complaint = ApiClient.createGson().fromJson(getIntent().getStringExtra("data"), Complaint.class);
        loginData = AppPreferences.loadLoginData();

        fetchAmcMapping();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Leaving through the Up button reports a cancel to the caller.
            setResult(RESULT_CANCELED);
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
