/*
 * Shows the details of one closed complaint: onCreate parses the complaint from the JSON "data"
 * extra, titles the screen with its closing date, loads the saved login data and starts a chain of
 * loading steps. fetchConsumedSpareParts runs first and then fetchDefectiveSpareParts, either
 * directly or through the callback objects they give their requests. The chain ends in
 * setupRecyclerView, which turns the complaint into list rows, a product header and a bill footer.
 * The fields complaint, loginData, items and adapter are shared by all of these steps.
 * openImageGallery turns image ids into full URLs and opens the gallery screen.
 */
package com.belvilin.android.se;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.etiennelawlor.imagegallery.library.activities.FullScreenImageGalleryActivity;
import com.pkmmte.view.CircularImageView;
import com.belvilin.android.se.adapters.ComplaintAdapter;
import com.belvilin.android.se.models.Complaint;
import com.belvilin.android.se.models.ComplaintMultipleItem;
import com.belvilin.android.se.models.ConsumedSparePartDetails;
import com.belvilin.android.se.models.EndUserProduct;
import com.belvilin.android.se.models.LoginData;
import com.belvilin.android.se.models.ServiceEngineerStock;
import com.belvilin.android.se.network.ApiClient;
import com.belvilin.android.se.util.AppPreferences;
import com.belvilin.android.se.util.DateFormatUtils;

import java.util.ArrayList;
import java.util.List;

public class ClosedCallDetailsActivity extends BaseActivity {
    @BindView(R.id.complaintClosedRecyclerView)
    RecyclerView complaintClosedRecyclerView;
    /**
     * Assigned in onCreate before any loading step runs; every builder method below reads it and
     * fails if it is still null.
     */
    Complaint complaint;
    ComplaintAdapter adapter;
    LoginData loginData;
    /**
     * buildItems appends to this list and never clears it, and the adapter is created over this
     * same list.
     */
    List<ComplaintMultipleItem> items = new ArrayList<>();
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Installs the gallery image loaders before starting the gallery, then prefixes each image id
     * with the image server path, keeping their order. For example, ids "a1" and "b2" become two
     * URLs in that order. The list goes under KEY_IMAGES with a fixed title.
     */
    void openImageGallery(List<String> images) {
        setupImageGalleries();
        List<String> imageUrls = new ArrayList<>();
        for (String s : images) {
            imageUrls.add("http://images.example/image/" + s);
        }
        Intent intent = new Intent(ClosedCallDetailsActivity.this, CustomImageGalleryActivity.class);
        Bundle bundle = new Bundle();
        // The cast holds because imageUrls was created as an ArrayList, which putStringArrayList
        // requires.
        bundle.putStringArrayList("KEY_IMAGES", (ArrayList<String>) imageUrls);
        bundle.putString("KEY_TITLE", "Uploaded Images");
        intent.putExtras(bundle);
        ClosedCallDetailsActivity.this.startActivity(intent);
    }


    /**
     * Second loading step, run after the consumed parts. With a null or empty defective list it
     * builds the list at once; otherwise the request result goes to ClosedCallSparePartStockCallback.
     */
    final void fetchDefectiveSpareParts() {
        List<ServiceEngineerStock> defectiveSpareCodes = complaint.getDefectiveSpareParts();
        if (defectiveSpareCodes != null && defectiveSpareCodes.size() > 0) {
            progressDialog.show();
            // Builds a comma-separated id list with no leading comma. For example, parts with ids
            // 4, 9 and 12 give "4,9,12".
            String spareIds = "";
            for (int i = 0, defectiveSpareCodesSize = defectiveSpareCodes.size(); i < defectiveSpareCodesSize; i++) {
                ServiceEngineerStock se = defectiveSpareCodes.get(i);
                if (i == 0)
                    spareIds += se.getSparePartId();
                else
                    spareIds += "," + se.getSparePartId();
            }
            // The callback gets the same list so it can match the request's results to these
            // parts.
            ApiClient.getApi().getSparePart(spareIds, loginData.getAuthToken()).enqueue(new ClosedCallSparePartStockCallback(this, defectiveSpareCodes));
        } else {
            // There are no defective parts to look up, so the list is built right away.
            setupRecyclerView();
        }
    }

    /**
     * The order matters: buildItems fills items before the adapter is made over it, and the
     * adapter must exist before the header and footer are added to it.
     */
    final void setupRecyclerView() {
        complaintClosedRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        buildItems();
        createAdapter();
        addComplaintHeader();
        addBillDetails();
        complaintClosedRecyclerView.setAdapter(adapter);
    }


    /**
     * The adapter gets the activity as its context and an ImageViewerListener bound to this
     * activity.
     */
    private void createAdapter() {
        adapter = new ComplaintAdapter(ClosedCallDetailsActivity.this, items);
        adapter.openLoadAnimation();
        adapter.setListener(new ImageViewerListener(this));
        complaintClosedRecyclerView.setAdapter(adapter);
    }

    /**
     * Inflates against the list's parent so layout params resolve, without attaching, because the
     * adapter adds the view as its header. The complaint number is set outside the try, so it
     * still shows when the product data is missing.
     */
    private void addComplaintHeader() {
        View header = getLayoutInflater().inflate(R.layout.list_item_customer_product, (ViewGroup)
                complaintClosedRecyclerView.getParent(), false);
        TextView productSerialView = (TextView) header.findViewById(R.id.spareId);
        TextView productNameView = (TextView) header.findViewById(R.id.spareName);
        TextView categoryView = (TextView) header.findViewById(R.id.spareType);
        TextView faultCodeView = (TextView) header.findViewById(R.id.spareFaultCode);
        TextView descriptionView = (TextView) header.findViewById(R.id.spareDescription);
        TextView complaintNumberView = (TextView) header.findViewById(R.id.complaintNumber);
        complaintNumberView.setText("Complaint No: " + complaint.getComplaintId());
        EndUserProduct product = complaint.getEndUserProduct();
        // A null product or nested product stops at the first failing line. Fields set before it
        // keep their text, and later fields, including the image, keep their layout defaults.
        try {
            productSerialView.setText("Product Serial No: " + product.getProductSerialNumber());
            // Concatenating with an empty string turns the name into text; a null name shows as
            // "null".
            productNameView.setText("" + product.getProduct().getName());
            descriptionView.setText("Description: " + complaint.getIssue());
            faultCodeView.setText("Fault Code: " + complaint.getFaultCode());
            categoryView.setText("Category: " + product.getProduct().getCategory());
            String imageUrl = "http://images.example/image/" + product.getImageId();
            CircularImageView imageView = (CircularImageView) header.findViewById(R.id.spareImage);
            // The image is scaled to 150x150, and the placeholder drawable is shown both while it
            // loads and if loading fails.
            com.squareup.picasso.Picasso.with(this).load(imageUrl).resize(150, 150).placeholder(R.drawable.spare_parts_holder).error(R.drawable.spare_parts_holder).into(imageView);
        } catch (NullPointerException e) {

        }
        adapter.addHeaderView(header);

    }

    /**
     * Builds the bill footer: payment mode, the CSAT entry when no code is stored, the tax and
     * amount lines, and the bill numbers, then adds it as the adapter's footer.
     */
    private void addBillDetails() {
        View billDetailView = getLayoutInflater().inflate(R.layout.closed_complaint_bill_details, (ViewGroup)
                complaintClosedRecyclerView.getParent(), false);
        TextView servicePriceView = (TextView) billDetailView.findViewById(R.id.servicePrice);
        TextView cgstView = (TextView) billDetailView.findViewById(R.id.cgst);
        TextView igstView = (TextView) billDetailView.findViewById(R.id.igst);
        TextView sgstView = (TextView) billDetailView.findViewById(R.id.sgst);
        TextView ugstView = (TextView) billDetailView.findViewById(R.id.ugst);

        TextView paymentTypeView = (TextView) billDetailView.findViewById(R.id.paymentType);
        TextView discountView = (TextView) billDetailView.findViewById(R.id.discount);
        TextView serviceTotalView = (TextView) billDetailView.findViewById(R.id.serviceTotal);
        TextView serviceDiscountView = (TextView) billDetailView.findViewById(R.id.serviceDiscount);
        TextView finalAmountView = (TextView) billDetailView.findViewById(R.id.finalAmount);

        TextView billBookNumberView = (TextView) billDetailView.findViewById(R.id.billBookNumber);
        TextView billNumberView = (TextView) billDetailView.findViewById(R.id.billNumber);

        Button csatButton = (Button) billDetailView.findViewById(R.id.submitCSAT);
        Button itzButton = (Button) billDetailView.findViewById(R.id.submitITZ);

        EditText csatTextView = (EditText) billDetailView.findViewById(R.id.csat);

        LinearLayout csatLinearLayout = (LinearLayout) billDetailView.findViewById(R.id.csatLinearLayout);
        EditText itzView = (EditText) billDetailView.findViewById(R.id.itzCode);
        LinearLayout itzCodeLinearLayout = (LinearLayout) billDetailView.findViewById(R.id.itzLinearLayout);

        // The null check comes first because a switch on a null enum throws. Only the four listed
        // modes fill the view; any other mode leaves it as laid out.
        if (complaint.getPaymentMode() != null) {
            switch (complaint.getPaymentMode()) {
                case CASH:
                case NEFT:
                case NOT_APPLICABLE:
                case CHEQUE:
                    paymentTypeView.setText(complaint.getPaymentMode().name());
                    break;
                default:
                    break;
            }
        }


        // The CSAT entry is shown only when no CSAT code is recorded, and its listener gets the
        // input field and layout it needs.
        if (complaint.getCsatCode() == null) {
            csatLinearLayout.setVisibility(View.VISIBLE);
            csatButton.setOnClickListener(new CsatSubmitClickListener(this, csatTextView, csatLinearLayout));
        }
        // Amounts show two decimals with a "Rs. " prefix, so 12.5 becomes "Rs. 12.50". A
        // NullPointerException stops the remaining lines and keeps the text already set.
        try{
            cgstView.setText("Rs. " + String.format("%.2f", complaint.getCgst()));
            sgstView.setText("Rs. " + String.format("%.2f", complaint.getSgst()));
            ugstView.setText("Rs. "+String.format("%.2f", complaint.getUgst()));
            igstView.setText("Rs. "+String.format("%.2f", complaint.getIgst()));
            servicePriceView.setText("Rs. " + String.format("%.2f", complaint.getVisitingCharges()));
            discountView.setText("Rs. " + String.format("%.2f", complaint.getDiscount()));
            serviceTotalView.setText("Rs. " + String.format("%.2f", complaint.getAmount()));
            // The percentage takes a suffix instead of the prefix, so 10 becomes "10.00 %".
            serviceDiscountView.setText(String.format("%.2f", complaint.getDiscountPercentage()) + " %");
            finalAmountView.setText("Rs. " + String.format("%.2f", complaint.getTotalAmount()));
        }catch (NullPointerException e){}
        try {
            billBookNumberView.setText("" + complaint.getBillBookNumber());
            billNumberView.setText("" + complaint.getBillNumber());
        } catch (NullPointerException e) {
        }

        adapter.addFooterView(billDetailView);
    }
    /**
     * First loading step. It joins the spare part id of each consumed part's stock entry into one
     * comma list, so every entry must have a non-null stock. With a null or empty list it goes
     * straight to the defective step.
     */
    private void fetchConsumedSpareParts(){
        List<ConsumedSparePartDetails> defectiveSpareCodes = complaint.getConsumedSpareParts();
        if (defectiveSpareCodes != null && defectiveSpareCodes.size() > 0) {
            progressDialog.show();
            String spareIds = "";
            for (int i = 0, defectiveSpareCodesSize = defectiveSpareCodes.size(); i < defectiveSpareCodesSize; i++) {
                ConsumedSparePartDetails se = defectiveSpareCodes.get(i);
                if (i == 0)
                    spareIds += se.getServiceEngineerStock().getSparePartId();
                else
                    spareIds += "," + se.getServiceEngineerStock().getSparePartId();
            }
            ApiClient.getApi().getSparePart(spareIds, loginData.getAuthToken()).enqueue(new SparePartsLoadCallback(ClosedCallDetailsActivity.this, defectiveSpareCodes));
        } else {
            fetchDefectiveSpareParts();
        }
    }
    /**
     * Row order: the fetch-images row always comes first, then the consumed-parts header and its
     * parts, then the defective-parts header and its parts, then a signature row when an id
     * exists. A header is added only when its list is non-empty. For example, 2 consumed parts, no
     * defective parts and a signature give 1 + 1 + 2 + 1 = 5 rows.
     */
    public void buildItems() {
        ComplaintMultipleItem item = new ComplaintMultipleItem();
        item.setItemType(ComplaintMultipleItem.FETCH_IMAGES);
        items.add(item);
        item = new ComplaintMultipleItem();
        item.setItemType(ComplaintMultipleItem.HEADER);
        item.setObject("Consumed parts");
        List<ConsumedSparePartDetails> consumedSpareCodes = complaint.getConsumedSpareParts();
        if (consumedSpareCodes != null && consumedSpareCodes.size() > 0) {
            items.add(item);
            for (ConsumedSparePartDetails stock : consumedSpareCodes) {
                item = new ComplaintMultipleItem();
                item.setItemType(ComplaintMultipleItem.SPARE_PART);
                ServiceEngineerStock spare = stock.getServiceEngineerStock();
                // Copies the consumed price onto the stock object so the row shows the charged
                // price. This changes the object held inside the complaint.
                spare.setPrice(stock.getPrice());
                item.setObject(spare);
                items.add(item);
            }
        }

        item = new ComplaintMultipleItem();
        item.setItemType(ComplaintMultipleItem.HEADER);
        item.setObject("Defective parts picked");
        List<ServiceEngineerStock> defectiveSpareCodes = complaint.getDefectiveSpareParts();
        if (defectiveSpareCodes != null && defectiveSpareCodes.size() > 0) {
            items.add(item);
            for (ServiceEngineerStock stock : defectiveSpareCodes) {
                item = new ComplaintMultipleItem();
                item.setItemType(ComplaintMultipleItem.SPARE_PART);
                item.setObject(stock);
                items.add(item);
            }
        }
        if (complaint.getSignatureImageId() != null) {
            item = new ComplaintMultipleItem();
            item.setItemType(ComplaintMultipleItem.SIGNATURE);
            item.setObject(complaint.getSignatureImageId());
            items.add(item);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_closed_complaint_details);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        final String json = getIntent().getStringExtra("data");
        complaint = ApiClient.createGson().fromJson(json, Complaint.class);
        String date = DateFormatUtils.formatDate(complaint.getClosedTime());
        getSupportActionBar().setTitle(date);
        loginData = AppPreferences.loadLoginData();
        fetchConsumedSpareParts();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sets static loaders on both gallery activities, so they apply to any gallery opened
     * afterwards.
     */
    public void setupImageGalleries() {
        CustomImageGalleryActivity.setImageThumbnailLoader(new GalleryImageLoader(this));
        FullScreenImageGalleryActivity.setFullScreenImageLoader(new GalleryThumbnailLoader(this));
    }
}
