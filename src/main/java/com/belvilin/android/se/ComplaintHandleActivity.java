/*
 * Drives the handling screen of one complaint, decoded from the intent's "data" extra: a header
 * view with product, warranty, fault code, AMC and call controls sits above a RecyclerView of
 * image, spare part and BTR rows built from the complaint. onCreate builds the header, then
 * refresh loads AMC data, the AMC mapping, BTR pre-processes and spare part names through
 * ApiClient, and the callbacks call back into the package-level methods here, which end in
 * buildItems and an adapter notify. Each network step shows the inherited progressDialog and hands
 * its reply to a callback holding this activity. Image uploads run as multipart requests whose
 * states live both in imageStatuses and in AppPreferences, so they outlast a rebuild, and EventBus
 * delivers their progress and results on the main thread. Changes are mirrored into the locally
 * stored customer list by saveComplaint.
 */
package com.belvilin.android.se;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.belvilin.android.se.adapters.ComplaintMultiItemAdapter;
import com.belvilin.android.se.fragments.PendingReasonsFragment;
import com.belvilin.android.se.fragments.StringListFragment;
import com.belvilin.android.se.models.BTRPreProcess;
import com.belvilin.android.se.models.COMPLAINT_STATUS;
import com.belvilin.android.se.models.Complaint;
import com.belvilin.android.se.models.ComplaintImageStatus;
import com.belvilin.android.se.models.ComplaintItemSearch;
import com.belvilin.android.se.models.ComplaintMultipleItem;
import com.belvilin.android.se.models.ComplaintSparePart;
import com.belvilin.android.se.models.ConsumedSparePartDetails;
import com.belvilin.android.se.models.Customer;
import com.belvilin.android.se.models.CustomizedPendingReason;
import com.belvilin.android.se.models.DEFECTIVE_TYPE;
import com.belvilin.android.se.models.EndUserProduct;
import com.belvilin.android.se.models.FaultCode;
import com.belvilin.android.se.models.IMAGE_TYPE;
import com.belvilin.android.se.models.ImageTypeHandler;
import com.belvilin.android.se.models.LoginData;
import com.belvilin.android.se.models.OnCallStatus;
import com.belvilin.android.se.models.OtherPendingReason;
import com.belvilin.android.se.models.PendingReason;
import com.belvilin.android.se.models.Product;
import com.belvilin.android.se.models.ServiceChargeAndDiscount;
import com.belvilin.android.se.models.ServiceEngineerStock;
import com.belvilin.android.se.models.STOCK_TYPE;
import com.belvilin.android.se.models.SpareBillableIW;
import com.belvilin.android.se.models.UploadWithResponse;
import com.belvilin.android.se.models.UtilsForComplaintStock;
import com.belvilin.android.se.network.ApiClient;
import com.belvilin.android.se.util.AppPreferences;
import com.belvilin.android.se.util.DateFormatUtils;
import com.etiennelawlor.imagegallery.library.activities.FullScreenImageGalleryActivity;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.mlsdev.rximagepicker.RxImageConverters;
import com.tbruyelle.rxpermissions.RxPermissions;

import com.google.gson.Gson;

import net.gotev.uploadservice.MultipartUploadRequest;
import net.gotev.uploadservice.UploadInfo;
import net.gotev.uploadservice.UploadNotificationConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Handles one open complaint, passed in as JSON under the "data" extra: its product, warranty,
 * fault code, images, consumed and defective spare parts and BTR pre-processes, then sends it on
 * to pending or to closure.
 */
public class ComplaintHandleActivity extends BaseActivity {

    /** The complaint's field of each image type, by IMAGE_TYPE order; uploads go under its name. */
    static final String[] IMAGE_FIELDS = {"fsrImage", "purchaseBillImage", "warrantyCardImage", "serialNumberImage", "productImage", "customerImage"};

    /**
     * The complaint being handled. Callbacks and result handlers change it in place, and
     * saveComplaint writes it back into the stored customer list.
     */
    Complaint complaint;
    LoginData session;
    ComplaintMultiItemAdapter adapter;
    /**
     * Rows below the header. buildItems clears and refills this list, onActivityResult patches it,
     * and every change is followed by notifyDataSetChanged.
     */
    List<ComplaintMultipleItem> items = new ArrayList<>();
    ArrayList<FaultCode> faultCodes;
    /**
     * Position of the complaint's fault code in faultCodes and in the spinner. It stays -1 when no
     * code matches.
     */
    int selectedFaultCodeIndex = -1;
    /**
     * Set from the product's purchase date in updateEndUserProduct, and holds the current time
     * until then.
     */
    Calendar purchaseCalendar = Calendar.getInstance();
    /**
     * imageType and imageStatus name the image slot being captured. Request code 401 in
     * onActivityResult and startUploadRequest read them, so both must be set before a capture
     * starts.
     */
    IMAGE_TYPE imageType;
    ComplaintImageStatus imageStatus;
    /**
     * Current status per image type, rebuilt by buildImageStatuses. findStatus searches only
     * these, so upload events of other complaints find nothing here.
     */
    HashMap<IMAGE_TYPE, ComplaintImageStatus> imageStatuses = new HashMap<>();
    /**
     * The input of the latest part serial number dialog opened by openPartSelection.
     */
    EditText serialNumberField;
    boolean isYesSelected;
    /**
     * Reset to false each time a BTR serial number dialog opens.
     */
    boolean isOptionSelected;
    boolean chargeReasonSet;
    boolean productChanged;
    /**
     * refreshed makes refresh run its load only once. refreshRequested makes the next
     * onSparePartsLoaded show a toast, and that call clears it.
     */
    boolean refreshed;
    boolean refreshRequested;
    RecyclerView recyclerView;
    View header;
    TextView dateOfPurchaseView;
    TextView faultCodeText;
    TextView amcText;
    MaterialSpinner faultCodeSpinner;
    CompoundButton warrantySwitch;
    CompoundButton callToggle;
    CheckBox reasonCheck;
    View reasonLayout;
    PendingReasonsFragment reasonsFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_handle);
        // The "data" extra must hold the complaint's JSON, because everything below reads
        // complaint.
        complaint = ApiClient.createGson().fromJson(getIntent().getStringExtra("data"), Complaint.class);
        // The session supplies the employee id and auth token sent with every request.
        session = AppPreferences.loadLoginData();
        faultCodes = AppPreferences.loadFaultCodes();
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Complaint " + complaint.getComplaintId());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        recyclerView = (RecyclerView) findViewById(R.id.complaintRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the rows list, the complaint, the employee id, the token and the
        // engineer's stored stock.
        adapter = new ComplaintMultiItemAdapter(this, items, complaint, session.getEmployee().getId(),
                session.getAuthToken(), AppPreferences.loadMyStock());
        adapter.setItemClickListener(new StockActionListener(this));
        // The header is built before setAdapter. setupHeader adds it to the adapter and may
        // already send a call request.
        setupHeader();
        recyclerView.setAdapter(adapter);
        findViewById(R.id.retryButton).setOnClickListener(new ComplaintHandleRetryClickListener(this));
        findViewById(R.id.proceedButton).setOnClickListener(new ProceedClickListener(this));
        // Registered before refresh so upload events that arrive during loading reach
        // onUploadProgress and onUploadResult. onDestroy undoes this registration.
        EventBus.getDefault().register(this);
        refresh();
    }

    private void setupHeader() {
        // Inflated against the RecyclerView's parent without being attached, so its layout params
        // resolve while the adapter decides where it goes.
        header = getLayoutInflater().inflate(R.layout.header_complaint_handle, (ViewGroup) recyclerView.getParent(), false);
        ((TextView) header.findViewById(R.id.complaintNumber)).setText("Complaint No: " + complaint.getComplaintId());
        dateOfPurchaseView = (TextView) header.findViewById(R.id.dateOfPurchase);
        faultCodeText = (TextView) header.findViewById(R.id.faultCodeText);
        amcText = (TextView) header.findViewById(R.id.amcText);
        faultCodeSpinner = (MaterialSpinner) header.findViewById(R.id.faultCodeSpinner);
        warrantySwitch = (CompoundButton) header.findViewById(R.id.warrantySwitch);
        callToggle = (CompoundButton) header.findViewById(R.id.callToggle);
        reasonCheck = (CheckBox) header.findViewById(R.id.reasonCheck);
        reasonLayout = header.findViewById(R.id.reasonLayout);
        header.findViewById(R.id.searchProduct).setOnClickListener(new ProductSearchClickListener(this));
        header.findViewById(R.id.updateSerial).setOnClickListener(new SerialNumberDialogListener(this));
        header.findViewById(R.id.purchaseDate).setOnClickListener(new PurchaseDateClickListener(this));
        header.findViewById(R.id.amcButton).setOnClickListener(new AmcButtonClickListener(this));
        header.findViewById(R.id.refreshButton).setOnClickListener(new RefreshClickListener(this));
        header.findViewById(R.id.pendingButton).setOnClickListener(new PendingClickListener(this));
        warrantySwitch.setOnClickListener(new WarrantySwitchClickListener(this));
        reasonCheck.setOnCheckedChangeListener(new ComplaintCheckedListener(this));
        showFixed(R.id.priorityCheck, complaint.isPriority());
        showFixed(R.id.repeatedCheck, complaint.isRepeated());
        CompoundButton attached = (CompoundButton) header.findViewById(R.id.productAttached);
        CompoundButton detached = (CompoundButton) header.findViewById(R.id.productDetached);
        (complaint.getEndUserProduct() != null ? attached : detached).setChecked(true);
        attached.setOnCheckedChangeListener(new ProductDetachListener(this));
        detached.setOnCheckedChangeListener(new ProductAttachListener(this));
        callToggle.setOnCheckedChangeListener(new GoOnlineSwitchListener(this));
        // When the stored call status already names this complaint, the call registration is sent
        // again and the reply goes to ReopenActionCallback.
        if (isOnCall()) {
            progressDialog.show();
            ApiClient.getApi().engineerOnCall(session.getEmployee().getId(), session.getAuthToken(), complaint.getId()).enqueue(new ReopenActionCallback(this));
        }
        ArrayList<String> descriptions = new ArrayList<>();
        // Builds the spinner labels in faultCodes order and records where the complaint's code
        // sits. With codes A, B, C and complaint code B, the index is 1 and the text shows B's
        // description. If two entries share a code, the later one wins.
        for (FaultCode code : faultCodes) {
            descriptions.add(code.getDescription());
            if (code.getCode().equals(complaint.getFaultCode())) {
                selectedFaultCodeIndex = descriptions.size() - 1;
                faultCodeText.setText("Fault Code:  " + code.getDescription());
            }
        }
        faultCodeSpinner.setItems(descriptions);
        faultCodeSpinner.setSelectedIndex(selectedFaultCodeIndex);
        faultCodeSpinner.setOnItemSelectedListener(new FaultCodeSpinnerListener(this));
        // The header joins the adapter only after all its views and listeners are in place.
        adapter.addHeaderView(header);
    }

    /**
     * A flag of the complaint shown as a box the user can't change.
     */
    private void showFixed(int id, boolean checked) {
        // The listener is chosen by the flag when the header is built, not by the box's later
        // state.
        CompoundButton box = (CompoundButton) header.findViewById(id);
        box.setChecked(checked);
        if (checked) {
            box.setOnCheckedChangeListener(new CheckboxRevertListener(this));
        } else {
            box.setOnCheckedChangeListener(new UncheckListener(this));
        }
    }

    /**
     * Whether the engineer registered on a call for this complaint.
     */
    private boolean isOnCall() {
        // A stored status must exist. The result is true only when that status is on and names
        // this complaint's id.
        OnCallStatus onCall = AppPreferences.loadOnCallStatus();
        return onCall.isStatus() && complaint.getId().equals(onCall.getComplaintId());
    }

    /**
     * The call registered before stays on: the toggle shows it and can't be turned off.
     */
    void onReopenSuccess() {
        // The listener is swapped for a no-op around setChecked(true), so turning the toggle on
        // here never reaches GoOnlineSwitchListener.
        callToggle.setOnCheckedChangeListener(new NoOpCheckedListener(this));
        callToggle.setChecked(true);
        // SwitchRevertListener handles any later change made by the user.
        callToggle.setOnCheckedChangeListener(new SwitchRevertListener(this));
    }

    /**
     * The engineer is off the call of this complaint.
     */
    void onCloseSuccess() {
        // A new OnCallStatus replaces the stored one, so it no longer names this complaint and
        // isOnCall no longer matches it.
        AppPreferences.saveOnCallStatus(new OnCallStatus());
    }

    /**
     * Loads the complaint once: its product's running AMCs first, then the rest of its details.
     */
    void refresh() {
        // While refreshed is true, later calls return at once.
        if (refreshed) {
            return;
        }
        refreshed = true;
        EndUserProduct product = complaint.getEndUserProduct();
        // With a stored product id, the AMC data is fetched first and ComplaintHandleAmcCallback
        // receives it. Without one, the details load at once.
        if (product != null && product.getId() != null) {
            progressDialog.show();
            ApiClient.getApi().endUserAmcData(session.getAuthToken(), product.getId()).enqueue(new ComplaintHandleAmcCallback(this));
        } else {
            loadComplaintDetails();
        }
    }

    void loadComplaintDetails() {
        // Shows the product in the header first; that step does nothing when the complaint has no
        // product.
        updateEndUserProduct(this, complaint.getEndUserProduct());
        // The AMC mapping, BTR pre-process and spare part requests are sent one after another
        // without waiting, so their replies may arrive in any order.
        if (complaint.getAmcMappingId() != null) {
            progressDialog.show();
            ApiClient.getApi().amcMapping(complaint.getAmcMappingId(), session.getAuthToken()).enqueue(new AmcMappingCallback(this));
        } else {
            updateAmcView();
        }
        // Only requested when the complaint lists BTR pre-process ids.
        if (complaint.getbTRPreProcessIds() != null && !complaint.getbTRPreProcessIds().isEmpty()) {
            progressDialog.show();
            ApiClient.getApi().bTRPreProcess(complaint.getId(), session.getAuthToken()).enqueue(new BtrPreProcessCallback(this));
        }
        fetchComplaintDetails();
    }

    void onAmcMappingReceived() {
        updateAmcView();
    }

    /**
     * A running AMC wins over a mapping. With a current AMC of term 12 the text reads "AMC
     * running, term 12 months". With only a mapping, isAmcGenerated picks generated or available.
     * With neither, the view is gone.
     */
    void updateAmcView() {
        if (complaint.getAmcCurrent() != null) {
            amcText.setText("AMC running, term " + complaint.getAmcCurrent().getTerm() + " months");
            amcText.setVisibility(View.VISIBLE);
        } else if (complaint.getAmcMapping() != null) {
            amcText.setText(complaint.isAmcGenerated() ? "AMC generated" : "AMC available");
            amcText.setVisibility(View.VISIBLE);
        } else {
            amcText.setVisibility(View.GONE);
        }
    }

    /**
     * Fills in the names of the consumed and defective spare parts; each reply rebuilds the rows.
     */
    void fetchComplaintDetails() {
        // Both lists must be non-null. When both are empty, the network is skipped and the rows
        // are built straight away.
        List<ConsumedSparePartDetails> consumed = complaint.getConsumedSpareParts();
        List<ServiceEngineerStock> defective = complaint.getDefectiveSpareParts();
        if (consumed.isEmpty() && defective.isEmpty()) {
            onSparePartsLoaded();
            return;
        }
        progressDialog.show();
        if (!consumed.isEmpty()) {
            // Joins the part ids with commas, so ids 12 and 15 give "12,15", and one request
            // covers all consumed parts.
            String ids = "";
            for (ConsumedSparePartDetails details : consumed) {
                ids += (ids.isEmpty() ? "" : ",") + details.getServiceEngineerStock().getSparePartId();
            }
            // Consumed and defective names come in separate requests, each callback receiving the
            // list it fills. Both may be in flight at once under a single progress dialog.
            ApiClient.getApi().getSparePart(ids, session.getAuthToken()).enqueue(new SparePartDetailsCallback(this, consumed));
        }
        if (!defective.isEmpty()) {
            String ids = "";
            for (ServiceEngineerStock stock : defective) {
                ids += (ids.isEmpty() ? "" : ",") + stock.getSparePartId();
            }
            ApiClient.getApi().getSparePart(ids, session.getAuthToken()).enqueue(new SpareStockResponseCallback(this, defective));
        }
    }

    /**
     * Drops the stored upload states of this complaint's images, so their slots show the images
     * the complaint holds.
     */
    void clearCachedData() {
        // Loads the whole stored list, removes this complaint's entries through the iterator and
        // writes the rest back, so other complaints' entries stay.
        ArrayList<ComplaintImageStatus> statuses = AppPreferences.loadImageStatuses();
        if (statuses != null) {
            for (Iterator<ComplaintImageStatus> i = statuses.iterator(); i.hasNext(); ) {
                if (complaint.getId().equals(i.next().getComplaintId())) {
                    i.remove();
                }
            }
            AppPreferences.saveImageStatuses(statuses);
        }
    }

    /**
     * Rebuilds the rows: the two image rows, then consumed parts, defective parts and BTR
     * pre-processes, each under its title and search row.
     */
    void onSparePartsLoaded() {
        // The toast appears only after a refresh the user asked for. The flag is cleared so the
        // next rebuild stays silent.
        if (refreshRequested) {
            refreshRequested = false;
            showToast("Complaint details refreshed.");
        }
        buildItems();
    }

    private void buildItems() {
        // Rows are rebuilt from scratch each time, so their order is fixed: two image rows, then
        // the three titled sections.
        items.clear();
        buildImageStatuses();
        // Image types with ordinal 0 to 2 go to the upper row and the rest to the lower row. With
        // six types, ordinals 3, 4 and 5 form the lower row.
        HashMap<IMAGE_TYPE, ComplaintImageStatus> first = new HashMap<>();
        HashMap<IMAGE_TYPE, ComplaintImageStatus> second = new HashMap<>();
        for (IMAGE_TYPE type : IMAGE_TYPE.values()) {
            (type.ordinal() < 3 ? first : second).put(type, imageStatuses.get(type));
        }
        items.add(new ComplaintMultipleItem(first, ComplaintMultipleItem.UPPER_IMAGE));
        items.add(new ComplaintMultipleItem(second, ComplaintMultipleItem.LOWER_IMAGE));
        items.add(new ComplaintMultipleItem("Consumed parts", ComplaintMultipleItem.HEADER));
        items.add(new ComplaintMultipleItem(new ComplaintItemSearch(), ComplaintMultipleItem.USABLE_SEARCH_BAR));
        for (ConsumedSparePartDetails details : complaint.getConsumedSpareParts()) {
            ServiceEngineerStock stock = details.getServiceEngineerStock();
            // The consumed part's price and billable flag are copied onto its stock object, which
            // is what the row shows.
            stock.setPrice(details.getPrice());
            stock.setBillableIW(details.isBillableIW());
            items.add(new ComplaintMultipleItem(stock, ComplaintMultipleItem.SPARE_PART));
        }
        items.add(new ComplaintMultipleItem("Defective parts picked", ComplaintMultipleItem.HEADER));
        items.add(new ComplaintMultipleItem(new ComplaintItemSearch(), ComplaintMultipleItem.DEFECTIVE_SEARCH_BAR));
        for (ServiceEngineerStock stock : complaint.getDefectiveSpareParts()) {
            items.add(new ComplaintMultipleItem(stock, ComplaintMultipleItem.SPARE_PART));
        }
        items.add(new ComplaintMultipleItem("BTR pre-process", ComplaintMultipleItem.HEADER));
        items.add(new ComplaintMultipleItem(new ComplaintItemSearch(), ComplaintMultipleItem.BTR_SEARCH_BAR));
        // The pre-process list may be null. In that case its section has only its title and search
        // row.
        if (complaint.getBtrPreProcessList() != null) {
            for (BTRPreProcess process : complaint.getBtrPreProcessList()) {
                items.add(new ComplaintMultipleItem(process, ComplaintMultipleItem.BTR_SPARE_PART));
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * One status per image type: the complaint's image id, or the stored state of an upload of it.
     */
    private void buildImageStatuses() {
        // Indexed by IMAGE_TYPE ordinal, in the same order as IMAGE_FIELDS. Only six ids exist, so
        // the enum's ordinals must stay below 6.
        String[] ids = {complaint.getFsrImageId(), complaint.getPurchaseBillImageId(), complaint.getWarrantyCardImageId(),
                complaint.getSerialNumberImageId(), complaint.getProductImageId(), complaint.getCustomerImageId()};
        // Fresh statuses are made for every type, so upload state held in memory is replaced by
        // what the complaint and the stored list hold.
        for (IMAGE_TYPE type : IMAGE_TYPE.values()) {
            ComplaintImageStatus status = new ComplaintImageStatus(type, ids[type.ordinal()]);
            status.setComplaintId(complaint.getId());
            imageStatuses.put(type, status);
        }
        ArrayList<ComplaintImageStatus> stored = AppPreferences.loadImageStatuses();
        if (stored != null) {
            for (ComplaintImageStatus status : stored) {
                // A stored upload state fills a slot only while the complaint has no image id for
                // it, so an image from the server always wins. When several stored states share a
                // type, the last one in the list is kept.
                if (complaint.getId().equals(status.getComplaintId()) && imageStatuses.get(status.getImageType()).getImageId() == null) {
                    imageStatuses.put(status.getImageType(), status);
                }
            }
        }
    }

    /**
     * Keeps the locally stored customer list in step with this complaint.
     */
    void saveComplaint() {
        // Every copy of this complaint in every customer's list is replaced by the object held
        // here, then the whole list is saved. A complaint not already in the list is not added.
        ArrayList<Customer> customers = AppPreferences.loadCustomerList();
        for (Customer customer : customers) {
            List<Complaint> complaints = customer.getComplaints();
            for (int i = 0; i < complaints.size(); i++) {
                if (complaints.get(i).getId().equals(complaint.getId())) {
                    complaints.set(i, complaint);
                }
            }
        }
        AppPreferences.saveCustomerList(customers);
    }

    /**
     * Static and given the activity so that callbacks can call it. It reads header, warrantySwitch
     * and dateOfPurchaseView, which setupHeader must already have set.
     */
    static void updateEndUserProduct(ComplaintHandleActivity activity, EndUserProduct product) {
        View header = activity.header;
        if (product == null) {
            return;
        }
        Product model = product.getProduct();
        ((TextView) header.findViewById(R.id.productName)).setText(model != null ? model.getName() : "");
        ((TextView) header.findViewById(R.id.productSerial)).setText("Serial No: " + product.getProductSerialNumber());
        header.findViewById(R.id.productImage).setOnClickListener(new ProductImageClickListener(activity, product));
        // setChecked is not a click, so WarrantySwitchClickListener, set as a click listener, is
        // not run by this update.
        activity.warrantySwitch.setChecked(product.isExtendedWarranty());
        try {
            // The purchase date is read as epoch milliseconds. Text that is not a number leaves
            // the calendar and the date view unchanged.
            long date = Long.parseLong(product.getDateOfPurchase());
            activity.purchaseCalendar.setTimeInMillis(date);
            activity.dateOfPurchaseView.setText("Date of Purchase: " + DateFormatUtils.formatDate(date));
            activity.dateOfPurchaseView.setVisibility(View.VISIBLE);
        } catch (NumberFormatException e) {
        }
        // The AMC mapping is fetched again only after a product change, and only when the
        // complaint has a mapping id.
        if (activity.productChanged && activity.complaint.getAmcMappingId() != null) {
            activity.progressDialog.show();
            ApiClient.getApi().amcMapping(activity.complaint.getAmcMappingId(), activity.session.getAuthToken()).enqueue(new AmcMappingRefreshCallback(activity));
        }
    }

    /**
     * The product is at the site: its details and the controls that change them show.
     */
    void attachProduct(EndUserProduct product) {
        header.findViewById(R.id.productLayout).setVisibility(View.VISIBLE);
        updateEndUserProduct(this, product);
    }

    void detachProduct(EndUserProduct product) {
        // Only hides the product section; the complaint's product is not changed here.
        header.findViewById(R.id.productLayout).setVisibility(View.GONE);
    }

    void toggleWarranty() {
        EndUserProduct product = complaint.getEndUserProduct();
        // The switch has already flipped by the time its click arrives, so its state is the one
        // being asked for. The dialog's listeners are picked by that direction.
        boolean enable = warrantySwitch.isChecked();
        SweetAlertDialog dialog = new SweetAlertDialog(this, 3)
                .setTitleText(enable ? "Enable warranty ?" : "Disable warranty ?")
                .setContentText("Are you sure want to update warranty status ?")
                .setConfirmText("Yes")
                .setCancelText("Cancel");
        if (enable) {
            dialog.setConfirmClickListener(new WarrantyEnableConfirmListener(this, product)).setCancelClickListener(new WarrantyEnableCancelListener(this));
        } else {
            dialog.setConfirmClickListener(new WarrantyDisableConfirmListener(this, product)).setCancelClickListener(new WarrantyDisableCancelListener(this));
        }
        // Not cancelable, so back and outside touches don't close it and one of the two buttons
        // must be chosen.
        dialog.setCancelable(false);
        dialog.show();
    }

    void onWarrantyEnabled() {
        warrantySwitch.setChecked(true);
    }

    void onWarrantyDisabled() {
        warrantySwitch.setChecked(false);
    }

    void updatePurchaseDate(String date) {
        progressDialog.show();
        // Requires the complaint's product. The date string also goes to PurchaseDateCallback.
        ApiClient.getApi().setDateOfPurchase(session.getAuthToken(), complaint.getEndUserProduct().getId(), date).enqueue(new PurchaseDateCallback(this, date));
    }

    void updateFaultCode(FaultCode code) {
        progressDialog.show();
        // The chosen code object goes along to FaultCodeUpdateCallback; the complaint itself is
        // not changed here.
        ApiClient.getApi().setFaultCode(complaint.getId(), session.getAuthToken(), code.getCode()).enqueue(new FaultCodeUpdateCallback(this, code));
    }

    void showSerialNumberDialog() {
        // Only the input and the button of the shared dialog layout are shown.
        View view = inflateDialog("Product serial number", R.id.dialogInput, R.id.dialogButton);
        EditText input = (EditText) view.findViewById(R.id.dialogInput);
        AlertDialog dialog = showDialog(view);
        ((Button) view.findViewById(R.id.dialogButton)).setText("Update");
        view.findViewById(R.id.dialogButton).setOnClickListener(new SerialNumberClickListener(this, dialog, input));
    }

    void checkSerialNumber(String serialNumber) {
        progressDialog.show();
        // The serial number is sent as the complaint's barcode, and the callback receives the same
        // value.
        ApiClient.getApi().setBarcode(complaint.getId(), session.getAuthToken(), serialNumber).enqueue(new SerialNumberUpdateCallback(this, serialNumber));
    }

    void goOnline() {
        progressDialog.show();
        // Registers this engineer on a call for this complaint, and the reply goes to
        // CallRegistrationCallback.
        ApiClient.getApi().engineerOnCall(session.getEmployee().getId(), session.getAuthToken(), complaint.getId()).enqueue(new CallRegistrationCallback(this));
    }

    void prepareImageView() {
        // Sets static loaders on the two gallery classes, so the most recent call decides how
        // every gallery loads images.
        CustomImageGalleryActivity.setImageThumbnailLoader(new ImageLoadListener(this));
        FullScreenImageGalleryActivity.setFullScreenImageLoader(new ImageLoadWithLayoutListener(this));
    }

    void startImageCapture() {
        // Camera permission is requested first, and CameraPermissionListener receives the answer.
        RxPermissions.getInstance(this).request(Manifest.permission.CAMERA).subscribe(new CameraPermissionListener(this));
    }

    UploadNotificationConfig buildUploadConfig(String fileName) {
        // The upload library fills the [[PROGRESS]] placeholder in the message with the current
        // progress.
        return new UploadNotificationConfig()
                .setIcon(R.drawable.ic_upload)
                .setTitle(fileName)
                .setInProgressMessage("Uploading ([[PROGRESS]])")
                .setErrorMessage("Error while uploading")
                .setCompletedMessage("Upload completed successfully.")
                .setAutoClearOnSuccess(true)
                .setClearOnAction(true)
                .setRingToneEnabled(true);
    }

    /**
     * Records the started upload on the current image status, stores it and shows its slot as
     * uploading. The status goes back into its slot, since a reply may have rebuilt the rows
     * since it was tapped.
     */
    static void startUploadRequest(ComplaintHandleActivity activity, MultipartUploadRequest request, String uploadId) {
        // The same object is put back into imageStatuses and also stored, so findStatus can later
        // match events to it by upload id.
        ComplaintImageStatus status = activity.imageStatus;
        activity.imageStatuses.put(status.getImageType(), status);
        status.setUploadId(uploadId);
        status.setMultipartUploadRequest(request);
        status.setFailed(false);
        // The status is appended without removing older entries for the same slot;
        // buildImageStatuses then keeps the last one.
        ArrayList<ComplaintImageStatus> stored = AppPreferences.loadImageStatuses();
        if (stored == null) {
            stored = new ArrayList<>();
        }
        stored.add(status);
        AppPreferences.saveImageStatuses(stored);
        activity.adapter.notifyDataSetChanged();
    }

    /**
     * Asks the serial number of a picked spare part (560, with its defective type) or of a BTR
     * battery (561, with the inverter's company), then sends it.
     */
    static void openPartSelection(ComplaintHandleActivity activity, ComplaintSparePart part, int requestCode) {
        // The request code picks the dialog. 561 gives a battery dialog with a yes/no radio group;
        // any other code gives a spare part dialog with a defective-type spinner.
        boolean btr = requestCode == 561;
        View view = activity.inflateDialog(btr ? "Battery serial number" : "Spare part serial number",
                R.id.dialogInput, btr ? R.id.radioYesNo : R.id.dialogSpinner, R.id.dialogButton);
        activity.serialNumberField = (EditText) view.findViewById(R.id.dialogInput);
        AlertDialog dialog = activity.showDialog(view);
        Button button = (Button) view.findViewById(R.id.dialogButton);
        button.setText("Submit");
        if (btr) {
            // Cleared so the yes/no answer starts unset for this dialog.
            activity.isOptionSelected = false;
            ((TextView) view.findViewById(R.id.dialogTitle)).append("\nIs the inverter of our company ?");
            ((RadioGroup) view.findViewById(R.id.radioYesNo)).setOnCheckedChangeListener(new ComplaintYesNoListener(activity));
            button.setOnClickListener(new BtrPreProcessClickListener(activity, part, dialog));
        } else {
            // For spare parts, the payload must be a ServiceEngineerStock.
            ServiceEngineerStock stock = (ServiceEngineerStock) part.getObject();
            List<DEFECTIVE_TYPE> types = Arrays.asList(DEFECTIVE_TYPE.values());
            // The first defective type is set up front, so submitting without touching the spinner
            // still sends a type.
            stock.setDefectiveType(types.get(0));
            MaterialSpinner spinner = (MaterialSpinner) view.findViewById(R.id.dialogSpinner);
            spinner.setItems(types);
            spinner.setOnItemSelectedListener(new DefectiveTypeSelectListener(activity, stock, types));
            button.setOnClickListener(new SerialNumberConfirmListener(activity, dialog, stock, part));
        }
    }

    /**
     * The dialog layout with its title and only the given views shown.
     */
    View inflateDialog(String title, int... shownIds) {
        // Each dialog gets a fresh layout inflated with no parent, so views shown for one dialog
        // don't carry over into the next.
        View view = getLayoutInflater().inflate(R.layout.dialog_complaint_handle, null);
        ((TextView) view.findViewById(R.id.dialogTitle)).setText(title);
        // Ids not listed keep whatever visibility the layout gives them.
        for (int id : shownIds) {
            view.findViewById(id).setVisibility(View.VISIBLE);
        }
        return view;
    }

    AlertDialog showDialog(View view) {
        // Returned so that callers' listeners can dismiss it.
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setView(view);
        dialog.show();
        return dialog;
    }

    void submitSparePart(ComplaintSparePart part) {
        // The stock is sent as a one-item list, and the stock and part go to
        // AddDefectiveSparePartCallback.
        ServiceEngineerStock stock = (ServiceEngineerStock) part.getObject();
        progressDialog.show();
        ApiClient.getApi().addTakenStock(complaint.getId(), session.getAuthToken(), Arrays.asList(stock)).enqueue(new AddDefectiveSparePartCallback(this, stock, part));
    }

    void submitBtrPreProcess(ComplaintSparePart part) {
        // The payload must be a BTRPreProcess.
        BTRPreProcess process = (BTRPreProcess) part.getObject();
        progressDialog.show();
        ApiClient.getApi().addBTRPreprocess(session.getAuthToken(), process).enqueue(new SaveBtrPreProcessCallback(this, process, part));
    }

    /**
     * Shows the complaint's battery pre-processes, which its rows then list.
     */
    void showBtrDialog() {
        // Rows are rebuilt before the dialog opens, so the BTR section matches the list shown.
        buildItems();
        String text = "";
        // Needs a non-null pre-process list. Each line is name, serial and status name, for
        // example "Battery (SN1): to validate" when no status is set.
        for (BTRPreProcess process : complaint.getBtrPreProcessList()) {
            text += process.getName() + " (" + process.getSerialNumber() + "): "
                    + (process.getStatus() != null ? process.getStatus().name() : "to validate") + "\n";
        }
        new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE).setTitleText("BTR pre-process").setContentText(text).show();
    }

    /**
     * Marks the consumed part billable in warranty or not; the server replies with its billing.
     */
    void setStockChecked(ServiceEngineerStock stock, int position, boolean checked) {
        // Only the stock id and the flag are sent. position lets ConsumedStockDetailsCallback
        // update that row.
        SpareBillableIW billable = new SpareBillableIW();
        billable.setStockId(stock.getId());
        billable.setBillableIW(checked);
        progressDialog.show();
        ApiClient.getApi().markBillable(complaint.getId(), session.getAuthToken(), billable).enqueue(new ConsumedStockDetailsCallback(this, position));
    }

    void fetchPendingReasons() {
        progressDialog.show();
        // The list of reasons comes from the server, and PendingReasonsCallback receives it.
        ApiClient.getApi().listPendingReasons(session.getAuthToken()).enqueue(new PendingReasonsCallback(this));
    }

    void showPendingReasons(ArrayList<PendingReason> reasons) {
        // Kept in a field so the reason handlers below can dismiss it. Those handlers therefore
        // need showPendingReasons to have run first.
        reasonsFragment = PendingReasonsFragment.newInstance();
        reasonsFragment.setReasons(reasons);
        reasonsFragment.setListener(new PendingReasonSelectListener(this));
        reasonsFragment.show(getSupportFragmentManager(), "PendingReasonsFragment");
    }

    void showOptions(PendingReason reason) {
        // The reasons sheet closes before the option list opens.
        reasonsFragment.dismiss();
        StringListFragment fragment = StringListFragment.newInstance();
        fragment.setItems(reason.getOptions());
        fragment.setListener(new CustomizedReasonListener(this, reason));
        fragment.show(getSupportFragmentManager(), "StringListFragment");
    }

    void saveCustomizedReason(CustomizedPendingReason reason) {
        progressDialog.show();
        // Sends the same request as submitCustomPendingReason, but the reply goes to
        // AddToPendingCallback instead of AddToPendingSecondaryCallback.
        ApiClient.getApi().customizedPending(complaint.getId(), session.getAuthToken(), reason).enqueue(new AddToPendingCallback(this));
    }

    void handleCustomizedVisit(PendingReason reason) {
        reasonsFragment.dismiss();
        // Shows the input, a date picker and the button, and the input serves as the remarks
        // field.
        View view = inflateDialog(reason.getReason(), R.id.dialogInput, R.id.dialogDate, R.id.dialogButton);
        EditText remarks = (EditText) view.findViewById(R.id.dialogInput);
        remarks.setHint("Remarks");
        AlertDialog dialog = showDialog(view);
        ((Button) view.findViewById(R.id.dialogButton)).setText("Submit");
        view.findViewById(R.id.dialogButton).setOnClickListener(new RemarksReasonClickListener(this, remarks, dialog,
                (io.blackbox_vision.datetimepickeredittext.view.DatePickerEditText) view.findViewById(R.id.dialogDate), reason));
    }

    void submitCustomPendingReason(CustomizedPendingReason reason) {
        progressDialog.show();
        ApiClient.getApi().customizedPending(complaint.getId(), session.getAuthToken(), reason).enqueue(new AddToPendingSecondaryCallback(this));
    }

    void handleOthersReason(PendingReason reason) {
        reasonsFragment.dismiss();
        View view = inflateDialog(reason.getReason(), R.id.dialogInput, R.id.dialogButton);
        // The single input serves as the free-text reason.
        EditText input = (EditText) view.findViewById(R.id.dialogInput);
        input.setHint("Reason");
        AlertDialog dialog = showDialog(view);
        ((Button) view.findViewById(R.id.dialogButton)).setText("Submit");
        view.findViewById(R.id.dialogButton).setOnClickListener(new OtherReasonClickListener(this, input, dialog, reason));
    }

    void submitOtherPendingReason(OtherPendingReason reason) {
        progressDialog.show();
        ApiClient.getApi().setCustomPendingReason(complaint.getId(), session.getAuthToken(), reason).enqueue(new AddToPendingSecondaryCallback(this));
    }

    void handleDefaultReason(PendingReason reason) {
        reasonsFragment.dismiss();
        progressDialog.show();
        // Only the reason's id is sent, and AddToPendingWithResetCallback receives the reply.
        ApiClient.getApi().putPending(complaint.getId(), session.getAuthToken(), reason.getId()).enqueue(new AddToPendingWithResetCallback(this));
    }

    void referBatteryRevival() {
        reasonsFragment.dismiss();
        progressDialog.show();
        // Asks the server to mark the complaint's battery pickup as pending.
        ApiClient.getApi().markBTRPickUpPending(complaint.getId(), session.getAuthToken()).enqueue(new ReferToServiceCenterCallback(this));
    }

    /**
     * The parts taken for a complaint gone pending are no longer on it.
     */
    void resetSpareParts() {
        // Empty lists replace the parts, so later rebuilds and fetchComplaintDetails see none.
        complaint.setConsumedSpareParts(new ArrayList<ConsumedSparePartDetails>());
        complaint.setDefectiveSpareParts(new ArrayList<ServiceEngineerStock>());
    }

    /**
     * A complaint gone pending ends the engineer's call on it.
     */
    void onPendingAdded() {
        // The status is set and saved locally before the call is ended, so the stored list shows
        // the complaint as pending even if the call request fails.
        complaint.setComplaintStatus(COMPLAINT_STATUS.PENDING);
        saveComplaint();
        // The call is ended only when the stored status is on and names this complaint.
        if (isOnCall()) {
            ApiClient.getApi().engineerOnCall(session.getEmployee().getId(), session.getAuthToken(), "").enqueue(new CloseActionCallback(this));
        }
    }

    void showChargeDetails() {
        // Amount and discount are prefilled from the complaint, so saving without edits sends the
        // same values back.
        View view = inflateDialog("Service charges", R.id.dialogInput, R.id.dialogSecondInput, R.id.dialogThirdInput, R.id.dialogButton);
        EditText amount = (EditText) view.findViewById(R.id.dialogInput);
        EditText discount = (EditText) view.findViewById(R.id.dialogSecondInput);
        EditText remarks = (EditText) view.findViewById(R.id.dialogThirdInput);
        amount.setHint("Visiting charges (Rs.)");
        amount.setText(String.valueOf(complaint.getVisitingCharges()));
        discount.setHint("Discount (%)");
        discount.setText(String.valueOf(complaint.getDiscountPercentage()));
        remarks.setHint("Remarks");
        showDialog(view);
        ((Button) view.findViewById(R.id.dialogButton)).setText("Save");
        view.findViewById(R.id.dialogButton).setOnClickListener(new ChargeDetailsSaveListener(this, amount, discount, remarks));
    }

    void promptServiceChargeReason() {
        // Shows four buttons, three reasons and a cancel, and each listener receives the dialog so
        // it can close it.
        View view = inflateDialog("Why no service charge ?", R.id.dialogButton, R.id.dialogSecondButton, R.id.dialogThirdButton, R.id.dialogCancel);
        AlertDialog dialog = showDialog(view);
        ((Button) view.findViewById(R.id.dialogButton)).setText("AMC");
        ((Button) view.findViewById(R.id.dialogSecondButton)).setText("In Warranty");
        ((Button) view.findViewById(R.id.dialogThirdButton)).setText("Lead");
        view.findViewById(R.id.dialogButton).setOnClickListener(new AmcClickListener(this, dialog));
        view.findViewById(R.id.dialogSecondButton).setOnClickListener(new InWarrantyClickListener(this, dialog));
        view.findViewById(R.id.dialogThirdButton).setOnClickListener(new LeadClickListener(this, dialog));
        view.findViewById(R.id.dialogCancel).setOnClickListener(new DialogDismissListener(this, dialog));
    }

    /**
     * Sends the charges for the bill, with the remarks and the reason for no charge beside it; the
     * billed complaint then opens in closure.
     */
    void saveCharges() {
        progressDialog.show();
        // The remarks and charge reason requests run alongside the bill and none waits for
        // another. Only the bill's reply reaches ComplaintFetchCallback.
        if (complaint.getRemarks() != null) {
            ApiClient.getApi().setRemarks(complaint.getId(), session.getAuthToken(), complaint.getRemarks()).enqueue(new ClosureMessageCallback(this));
        }
        // The charge reason is sent only while chargeReasonSet is true.
        if (chargeReasonSet) {
            ApiClient.getApi().setServiceChargeReason(complaint.getId(), session.getAuthToken(), complaint.getServiceChargeReason()).enqueue(new ClosureMessageCallback(this));
        }
        // The bill request is built from the complaint's discount percentage and visiting charges.
        ApiClient.getApi().generateBill(complaint.getId(), session.getAuthToken(),
                new ServiceChargeAndDiscount(complaint.getDiscountPercentage(), complaint.getVisitingCharges())).enqueue(new ComplaintFetchCallback(this));
    }

    void finishActivity() {
        // The local copy is written before the activity ends.
        saveComplaint();
        finish();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back only opens this dialog, and leaving depends
        // on its confirm listener.
        SweetAlertDialog dialog = new SweetAlertDialog(this, 3)
                .setTitleText("Leave complaint ?")
                .setContentText("Your changes are saved on the server.")
                .setConfirmText("Leave")
                .setConfirmClickListener(new DismissAndSaveListener(this))
                .setCancelClickListener(new DismissDialogListener(this))
                .setCancelText("Stay");
        dialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow goes through the same leave dialog.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than OK is dropped, whatever the request code.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 401:
                // The file is named from the complaint id and the type name, so id 42 with a type
                // named X gives 42_X.jpg in the cache directory. The upload path ends in the
                // IMAGE_FIELDS entry at the type's ordinal.
                String name = complaint.getId() + "_" + imageType.name() + ".jpg";
                String url = "https://api.service.example/complaint/" + complaint.getId() + "/" + IMAGE_FIELDS[imageType.ordinal()];
                // The picked image URI is copied into that file. The consumer receives the file to
                // upload, and the error handler receives failures.
                RxImageConverters.uriToFile(this, data.getData(), new File(getCacheDir(), name))
                        .subscribe(new ComplaintHandleImageUploadConsumer(this, url, name), new ImageUploadErrorHandler(this));
                break;
            case 402:
                // No reply data is read here; the complaint is only marked as having its AMC
                // generated.
                complaint.setAmcGenerated(true);
                updateAmcView();
                break;
            case 403:
                // The chosen product is decoded from the "data" extra and applied only after the
                // user confirms.
                Product product = ApiClient.createGson().fromJson(data.getStringExtra("data"), Product.class);
                new SweetAlertDialog(this, 3)
                        .setTitleText("Update product ?")
                        .setContentText("Set " + product.getName() + " as the customer's product ?")
                        .setConfirmText("Yes")
                        .setConfirmClickListener(new EndUserProductSetListener(this, product))
                        .setCancelClickListener(new DismissOnlyListener(this))
                        .setCancelText("Cancel")
                        .show();
                break;
            case 404:
                // Puts the complaint in pending, ends the call if there is one, and leaves the
                // screen.
                onPendingAdded();
                finish();
                break;
            case 406:
            // Both codes carry an updated pre-process, which replaces the entry with the same id
            // in the complaint and its row.
            case 563:
                BTRPreProcess process = ApiClient.createGson().fromJson(data.getStringExtra("data"), BTRPreProcess.class);
                List<BTRPreProcess> processes = complaint.getBtrPreProcessList();
                for (int i = 0; i < processes.size(); i++) {
                    if (processes.get(i).getId().equals(process.getId())) {
                        processes.set(i, process);
                    }
                }
                // The "ex_data" position is one more than the index in items, so position 5
                // replaces items[4]. The extra must be present and at least 1.
                items.set(data.getIntExtra("ex_data", -1) - 1, new ComplaintMultipleItem(process, ComplaintMultipleItem.BTR_SPARE_PART));
                adapter.notifyDataSetChanged();
                break;
            case 562:
                // Decoded with a plain Gson instead of ApiClient.createGson.
                ImageTypeHandler handler = new Gson().fromJson(data.getStringExtra("data"), ImageTypeHandler.class);
                // Usable stock means a consumed part and anything else a defective part; the image
                // id is attached to the matching stock id.
                if (handler.getStockType() == STOCK_TYPE.USABLE) {
                    UtilsForComplaintStock.attachImageToComplaintConsumed(complaint, handler.getStockId(), handler.getImageId());
                } else {
                    UtilsForComplaintStock.attachImageToComplaintDefective(complaint, handler.getStockId(), handler.getImageId());
                }
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadProgress(UploadInfo uploadInfo) {
        // Events for uploads not in imageStatuses find no status and are ignored.
        ComplaintImageStatus status = findStatus(uploadInfo.getUploadId());
        if (status != null) {
            status.setUploadInfo(uploadInfo);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * A finished upload gives its slot the image id and leaves the stored statuses; a failed one
     * stays there, marked for retry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadResult(UploadWithResponse result) {
        ComplaintImageStatus status = findStatus(result.getUploadInfo().getUploadId());
        if (status == null) {
            return;
        }
        // A stored list must exist. This upload's stored entry is removed when it completes or
        // marked failed otherwise, and the list is saved.
        ArrayList<ComplaintImageStatus> stored = AppPreferences.loadImageStatuses();
        for (Iterator<ComplaintImageStatus> i = stored.iterator(); i.hasNext(); ) {
            ComplaintImageStatus each = i.next();
            if (status.getUploadId().equals(each.getUploadId())) {
                if (result.isCompleted()) {
                    i.remove();
                } else {
                    each.setFailed(true);
                }
            }
        }
        AppPreferences.saveImageStatuses(stored);
        // The in-memory status gets the same outcome: the server's image id or the failed mark.
        if (result.isCompleted()) {
            status.setImageId(result.getImageId());
        } else {
            status.setFailed(true);
        }
        adapter.notifyDataSetChanged();
    }

    private ComplaintImageStatus findStatus(String uploadId) {
        for (ComplaintImageStatus status : imageStatuses.values()) {
            // The comparison starts from the event's id, so statuses without an upload id never
            // match.
            if (uploadId.equals(status.getUploadId())) {
                return status;
            }
        }
        return null;
    }

    @Override
    protected void onDestroy() {
        // Matches the register call in onCreate, so the bus stops delivering events to this
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
