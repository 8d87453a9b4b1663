/*
 * Binds a mixed RecyclerView list for handling one complaint. Its rows are header text, two rows
 * of three image slots showing each complaint image's upload state, spare-part rows whose controls
 * differ between usable and other stock, BTR part rows, and three kinds of search bar. The
 * constructor builds a Gson with DateTime adapters, casts the context to ComplaintHandleActivity,
 * loads six prompt labels and maps each view type to a layout. The base adapter then calls
 * convert, which passes each item to bindItem to switch on its view type. Clicks and text changes
 * go to small listener classes that receive this adapter and read its package-visible fields such
 * as engineerStocks, partsAdapter, complaint and engineerId. A picked search suggestion reaches
 * fetchSerialNumber, which shows a non-cancelable progress dialog and requests that part's stock
 * through ApiClient.
 */
package com.belvilin.android.se.adapters;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.support.v4.content.ContextCompat;

import com.etiennelawlor.imagegallery.library.activities.FullScreenImageGalleryActivity;
import com.pkmmte.view.CircularImageView;
import com.belvilin.android.se.ComplaintHandleActivity;
import com.belvilin.android.se.R;
import com.belvilin.android.se.models.BTRPreProcess;
import com.belvilin.android.se.models.Complaint;
import com.belvilin.android.se.models.ComplaintImageStatus;
import com.belvilin.android.se.models.ComplaintItemSearch;
import com.belvilin.android.se.models.ComplaintMultipleItem;
import com.belvilin.android.se.models.ComplaintSparePart;
import com.belvilin.android.se.models.DateDeserializer;
import com.belvilin.android.se.models.DateSerializer;
import com.belvilin.android.se.models.EngineerStockDisplay;
import com.belvilin.android.se.models.IMAGE_TYPE;
import com.belvilin.android.se.models.STOCK_TYPE;
import com.belvilin.android.se.models.ServiceEngineerStock;
import com.belvilin.android.se.models.UtilsForComplaintStock;
import com.belvilin.android.se.network.ApiClient;
import com.recyclerview.library.adapter.base.BaseMultiItemQuickAdapter;
import com.recyclerview.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.gotev.uploadservice.UploadInfo;

import org.joda.time.DateTime;

import rx.android.schedulers.AndroidSchedulers;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class ComplaintMultiItemAdapter extends BaseMultiItemQuickAdapter {

    /**
     * Six labels in a fixed order. Indexes 0 to 2 title the upper image slots (FSR, purchase,
     * warranty card) and 3 to 5 the lower ones (serial number, product, customer). bindItem reads
     * them by these indexes, so the order of the adds in the constructor must match.
     */
    ArrayList<String> promptLabels = new ArrayList<>();
    com.google.gson.Gson gson = null;
    String complaintNumber;
    Complaint complaint;
    String engineerId;
    /**
     * Replaced by SearchResultsHandler on every non-empty usable-parts search, so it holds the
     * suggestion adapter of the most recent search of any search-bar row.
     */
    SimpleCartAdapter partsAdapter;
    /**
     * The constructor's context cast to the activity. It is the context of the progress dialog in
     * fetchSerialNumber.
     */
    ComplaintHandleActivity activity;
    /**
     * Stays null until setItemClickListener is called.
     */
    ServiceEngineerCallbacks itemClickListener;
    /**
     * The stock list that PartsSearchHandler searches on each non-empty query. The list passed in
     * is kept, not copied, so later changes to it show up in later searches.
     */
    ArrayList<EngineerStockDisplay> engineerStocks;
    SparePartSuggestionAdapter callback;

    public ComplaintMultiItemAdapter(Context context, final List<ComplaintMultipleItem> data, Complaint complaint, String engineerId, String complaintNumber, ArrayList<EngineerStockDisplay> engineerStocks) {
        super(data);
        com.google.gson.GsonBuilder gsonBuilder = new com.google.gson.GsonBuilder();
        gsonBuilder.registerTypeAdapter(DateTime.class, new DateDeserializer());
        gsonBuilder.registerTypeAdapter(DateTime.class, new DateSerializer());
        gson = gsonBuilder.create();
        this.complaintNumber = complaintNumber;
        this.complaint = complaint;
        this.engineerId = engineerId;
        // A context of any other class throws ClassCastException here, during construction.
        this.activity = (ComplaintHandleActivity) context;
        this.engineerStocks = engineerStocks;
        promptLabels.add(context.getResources().getText(R.string.prompt_fsr).toString());
        promptLabels.add(context.getResources().getText(R.string.prompt_purchase).toString());
        promptLabels.add(context.getResources().getText(R.string.prompt_warranty_card).toString());

        promptLabels.add(context.getResources().getText(R.string.prompt_serial_no).toString());
        promptLabels.add(context.getResources().getText(R.string.prompt_product).toString());
        promptLabels.add(context.getResources().getText(R.string.prompt_customer).toString());
        // item view types mapped to their layouts
        addItemType(ComplaintMultipleItem.UPPER_IMAGE, R.layout.list_item_multiple_image);
        // Types 2 and 3 share one three-slot image layout, each showing all three slots through
        // bindImage's third flag.
        addItemType(ComplaintMultipleItem.LOWER_IMAGE, R.layout.list_item_multiple_image);
        addItemType(ComplaintMultipleItem.HEADER, R.layout.list_item_header_text_view);
        // The three search-bar types share one layout, and bindItem gives each a different query
        // chain on the same field.
        addItemType(ComplaintMultipleItem.USABLE_SEARCH_BAR, R.layout.list_item_spare_search);
        addItemType(ComplaintMultipleItem.DEFECTIVE_SEARCH_BAR, R.layout.list_item_spare_search);
        addItemType(ComplaintMultipleItem.BTR_SEARCH_BAR, R.layout.list_item_spare_search);
        // SPARE_PART rows use one layout for usable and non-usable stock. bindItem shows or hides
        // the checkbox and the defective-type text per item.
        addItemType(ComplaintMultipleItem.SPARE_PART, R.layout.list_item_complaint_product_con_def_handle);
        addItemType(ComplaintMultipleItem.BTR_SPARE_PART, R.layout.list_item_complaint_btr_item);
    }

    /**
     * Each case casts data.getObject() to the model of its view type: String, an image-status map,
     * BTRPreProcess, ServiceEngineerStock or ComplaintItemSearch. An item whose object does not
     * match its type throws ClassCastException. A view type not listed binds nothing.
     */
    protected void bindItem(BaseViewHolder baseViewHolder, ComplaintMultipleItem data) {
        switch (baseViewHolder.getItemViewType()) {

            case ComplaintMultipleItem.HEADER: {
                baseViewHolder.setText(R.id.header, (String) data.getObject());
                break;
            }

            case ComplaintMultipleItem.UPPER_IMAGE: {
                // Each key picks a fixed slot, so the map's iteration order does not matter. A
                // slot whose image type is absent from the map is not rebound, and a recycled
                // holder keeps whatever the slot showed before.
                HashMap<IMAGE_TYPE, ComplaintImageStatus> images = (HashMap<IMAGE_TYPE, ComplaintImageStatus>) data.getObject();
                for (Map.Entry<IMAGE_TYPE, ComplaintImageStatus> entry : images.entrySet()) {
                    switch (entry.getKey()) {
                        case FSR: {
                            ComplaintImageStatus status = entry.getValue();
                            bindImage(status, baseViewHolder, 0, promptLabels.get(0), true);
                            break;
                        }
                        case PURCHASE: {
                            ComplaintImageStatus status = entry.getValue();
                            bindImage(status, baseViewHolder, 1, promptLabels.get(1), true);
                            break;
                        }
                        case WARRANTY_CARD: {
                            ComplaintImageStatus status = entry.getValue();
                            bindImage(status, baseViewHolder, 2, promptLabels.get(2), true);
                            break;
                        }
                    }
                }
                break;
            }

            case ComplaintMultipleItem.BTR_SPARE_PART: {
                BTRPreProcess process = (BTRPreProcess) data.getObject();
                baseViewHolder.setText(R.id.spareName, process.getName());
                baseViewHolder.setText(R.id.spareErpCode, process.getErpCode());

                // Registers the delete button as a child click with the base adapter. The next
                // lines also set this row's own listeners, each built with this process and
                // holder.
                baseViewHolder.addOnClickListener(R.id.buttonDelete);

                // Both branches set visibility because holders are recycled. Without the hide, a
                // row with no serial number would show the previous item's serial text.
                if (process.getSerialNumber() != null) {
                    baseViewHolder.setVisible(R.id.spareSerialNumber, true);
                    baseViewHolder.setText(R.id.spareSerialNumber, "Serial No.: " + process.getSerialNumber());
                } else
                    baseViewHolder.setVisible(R.id.spareSerialNumber, false);

                baseViewHolder.getView(R.id.buttonDelete).setOnClickListener(new ProcessSelectClickListener(this, process, baseViewHolder));

                baseViewHolder.getView(R.id.defectiveLinearLayout).setOnClickListener(new ProcessOpenClickListener(this, process, baseViewHolder));

                baseViewHolder.getView(R.id.imageUpload).setOnClickListener(new BtrImagesClickListener(this, process, baseViewHolder));
                break;
            }
            case ComplaintMultipleItem.LOWER_IMAGE: {
                HashMap<IMAGE_TYPE, ComplaintImageStatus> images = (HashMap<IMAGE_TYPE, ComplaintImageStatus>) data.getObject();
                for (Map.Entry<IMAGE_TYPE, ComplaintImageStatus> entry : images.entrySet()) {
                    switch (entry.getKey()) {
                        case SERIAL_NUMBER: {
                            ComplaintImageStatus status = entry.getValue();
                            bindImage(status, baseViewHolder, 0, promptLabels.get(3), true);
                            break;
                        }
                        case PRODUCT: {
                            ComplaintImageStatus status = entry.getValue();
                            bindImage(status, baseViewHolder, 1, promptLabels.get(4), true);
                            break;
                        }
                        case CUSTOMER: {
                            ComplaintImageStatus status = entry.getValue();
                            bindImage(status, baseViewHolder, 2, promptLabels.get(5), true);
                            break;
                        }
                    }
                }
                break;
            }

            case ComplaintMultipleItem.SPARE_PART: {
                AppCompatCheckBox checkBox = (AppCompatCheckBox) baseViewHolder.getView(R.id.billableCheckBox);
                ServiceEngineerStock engineerStock = (ServiceEngineerStock) data.getObject();
                // Only USABLE stock gets the billable checkbox. Every other stock type hides it
                // and shows a defective type instead.
                if (engineerStock.getType() == STOCK_TYPE.USABLE) {
                    baseViewHolder.setVisible(R.id.spareDefectiveType, false);
                    checkBox.setVisibility(View.VISIBLE);
                    checkBox.setOnCheckedChangeListener(null);
                    checkBox.setChecked(engineerStock.isBillableIW());
                    // A recycled row's listener of its previous item is removed before setChecked
                    // and this item's is attached after it, so restoring the stored billable state
                    // fires neither.
                    checkBox.setOnCheckedChangeListener(new StockCheckedListener(this, engineerStock, baseViewHolder));

                    baseViewHolder.setText(R.id.spareName, engineerStock.getName());
                    // The label depends on whether the complaint already holds an image for this
                    // stock, as checked by UtilsForComplaintStock.
                    baseViewHolder.setText(R.id.imageUpload, UtilsForComplaintStock.checkImageExistInComplaintStock(complaint, engineerStock) ? "Image Update" : "Image Upload");
                    // Two decimals in the default locale, for example a price of 12.5 shows as
                    // "12.50".
                    baseViewHolder.setText(R.id.sparePrice, "Price: Rs. " + String.format("%.2f", engineerStock.getPrice()));

                    if (engineerStock.getSerialNumber() != null) {
                        baseViewHolder.setVisible(R.id.spareSerialNumber, true);
                        baseViewHolder.setText(R.id.spareSerialNumber, "Serial No.: " + engineerStock.getSerialNumber());
                    } else
                        baseViewHolder.setVisible(R.id.spareSerialNumber, false);

                    // For usable stock, delete goes to StockActionClickListener and the image
                    // button to StockDetailClickListener. Non-usable stock wires the same two
                    // buttons to other classes below.
                    baseViewHolder.getView(R.id.buttonDelete).setOnClickListener(new StockActionClickListener(this, engineerStock, baseViewHolder));
                    baseViewHolder.getView(R.id.imageUpload).setOnClickListener(new StockDetailClickListener(this, engineerStock, baseViewHolder));

                } else {
                    checkBox.setVisibility(View.GONE);
                    baseViewHolder.setText(R.id.spareName, engineerStock.getName());
                    baseViewHolder.setText(R.id.imageUpload, UtilsForComplaintStock.checkImageExistInComplaintStock(complaint, engineerStock) ? "Image Update" : "Image Upload");
                    baseViewHolder.setText(R.id.sparePrice, "Price: Rs. " + String.format("%.2f", engineerStock.getPrice()));
                    // Shown by the enum constant's name. Hidden when null, so a recycled row drops
                    // the previous item's text.
                    if (engineerStock.getDefectiveType() != null) {
                        baseViewHolder.setVisible(R.id.spareDefectiveType, true);
                        baseViewHolder.setText(R.id.spareDefectiveType, "Defective Type: " + engineerStock.getDefectiveType().name());
                    } else
                        baseViewHolder.setVisible(R.id.spareDefectiveType, false);
                    baseViewHolder.addOnClickListener(R.id.buttonDelete);
                    if (engineerStock.getSerialNumber() != null) {
                        baseViewHolder.setVisible(R.id.spareSerialNumber, true);
                        baseViewHolder.setText(R.id.spareSerialNumber, "Serial No.: " + engineerStock.getSerialNumber());
                    } else
                        baseViewHolder.setVisible(R.id.spareSerialNumber, false);

                    // For non-usable stock, delete goes to StockUseClickListener and the image
                    // button to StockRemoveClickListener.
                    baseViewHolder.getView(R.id.buttonDelete).setOnClickListener(new StockUseClickListener(this, engineerStock, baseViewHolder));
                    baseViewHolder.getView(R.id.imageUpload).setOnClickListener(new StockRemoveClickListener(this, engineerStock, baseViewHolder));

                }
                break;
            }

            case ComplaintMultipleItem.USABLE_SEARCH_BAR: {
                ComplaintItemSearch data1 = (ComplaintItemSearch) data.getObject();
                RecyclerView recyclerView = (RecyclerView) baseViewHolder.getView(R.id.partsSuggestionList);
                // Builds a new subscription on the query field each time this row binds, kept in
                // the field's tag, and ends the one of the row's previous bind. Each query goes
                // through TextExtractor and then PartsSearchHandler, with a 1-second TimeUnit
                // argument in the chain.
                if (baseViewHolder.getView(R.id.partsQueryView).getTag() != null) {
                    ((rx.Subscription) baseViewHolder.getView(R.id.partsQueryView).getTag()).unsubscribe();
                }
                // Only a text event followed by one second without another reaches the map step.
                // PartsSearchHandler always returns true and does its work as a side effect, so
                // the subscribe here needs no actions of its own.
                baseViewHolder.getView(R.id.partsQueryView).setTag(RxTextView.textChangeEvents((EditText) baseViewHolder.getView(R.id.partsQueryView))
                        .observeOn(AndroidSchedulers.mainThread())
                        .debounce(1L, TimeUnit.SECONDS)
                        .map(new TextExtractor(this))
                        .filter(new PartsSearchHandler(this, recyclerView, baseViewHolder))
                        .subscribe());
                break;
            }

            case ComplaintMultipleItem.DEFECTIVE_SEARCH_BAR: {
                ComplaintItemSearch data1 = (ComplaintItemSearch) data.getObject();
                RecyclerView recyclerView = (RecyclerView) baseViewHolder.getView(R.id.partsSuggestionList);
                // Same chain and tag as type 8, but the query goes through DefectiveSearchQueryMapper and
                // SparePartSuggestFunc.
                if (baseViewHolder.getView(R.id.partsQueryView).getTag() != null) {
                    ((rx.Subscription) baseViewHolder.getView(R.id.partsQueryView).getTag()).unsubscribe();
                }
                baseViewHolder.getView(R.id.partsQueryView).setTag(RxTextView.textChangeEvents((EditText) baseViewHolder.getView(R.id.partsQueryView))
                        .observeOn(AndroidSchedulers.mainThread())
                        .debounce(1L, TimeUnit.SECONDS)
                        .map(new DefectiveSearchQueryMapper(this))
                        .filter(new SparePartSuggestFunc(this, recyclerView, baseViewHolder))
                        .subscribe());
                break;
            }

            case ComplaintMultipleItem.BTR_SEARCH_BAR: {
                ComplaintItemSearch data1 = (ComplaintItemSearch) data.getObject();
                RecyclerView recyclerView = (RecyclerView) baseViewHolder.getView(R.id.partsSuggestionList);
                // Same chain and tag as type 8, but the query goes through BtrSearchQueryMapper and
                // SparePartSearchFunc.
                if (baseViewHolder.getView(R.id.partsQueryView).getTag() != null) {
                    ((rx.Subscription) baseViewHolder.getView(R.id.partsQueryView).getTag()).unsubscribe();
                }
                baseViewHolder.getView(R.id.partsQueryView).setTag(RxTextView.textChangeEvents((EditText) baseViewHolder.getView(R.id.partsQueryView))
                        .observeOn(AndroidSchedulers.mainThread())
                        .debounce(1L, TimeUnit.SECONDS)
                        .map(new BtrSearchQueryMapper(this))
                        .filter(new SparePartSearchFunc(this, recyclerView, baseViewHolder))
                        .subscribe());
                break;
            }

        }
    }

    /**
     * Stores the callbacks in itemClickListener, replacing any set before.
     */
    public void setItemClickListener(ServiceEngineerCallbacks callbacks) {
        this.itemClickListener = callbacks;
    }

    /**
     * position, from 0 to 2, picks one slot's views from four parallel id arrays. third shows or
     * hides the third slot's container. The slot ends in one of four states. With an imageId it
     * shows the stored image and "Update". With an uploadId that failed it shows "Retry". With an
     * uploadId still running it shows "Uploading" and a progress bar. With neither it shows
     * "Upload".
     */
    public void bindImage(ComplaintImageStatus status, BaseViewHolder baseViewHolder, int position, String title, boolean third) {
        baseViewHolder.getView(R.id.thirdImage).setVisibility(third ? View.VISIBLE : View.GONE);
        int[] imageViewIds = new int[]{R.id.spareImage1, R.id.spareImage2, R.id.spareImage3};
        int[] progressBarIds = new int[]{R.id.progressBarImage1, R.id.progressBarImage2, R.id.progressBarImage3};
        int[] statusImageIds = new int[]{R.id.statusImage1, R.id.statusImage2, R.id.statusImage3};
        int[] textViewStatusIds = new int[]{R.id.statusImage1Name, R.id.statusImage2Name, R.id.statusImage3Name};

        // Registers the slot's status text and image as child clicks. The lines after set their
        // own click listeners too, with listeners that receive this slot's status.
        baseViewHolder.addOnClickListener(statusImageIds[position]);
        baseViewHolder.addOnClickListener(imageViewIds[position]);
        baseViewHolder.setText(textViewStatusIds[position], title);
        baseViewHolder.getView(imageViewIds[position]).setOnClickListener(new ComplaintImageViewClickListener(this, status));
        // A stored image id has priority: upload fields are not read when imageId is set.
        if (status.getImageId() != null) {
            baseViewHolder.getView(imageViewIds[position]).setClickable(true);
            // Loads the stored image by its id, resized to 150 by 150, with the placeholder shown
            // while loading and on error.
            com.squareup.picasso.Picasso.with(mContext).load("http://api.example/image/" + status.getImageId()).resize(150, 150).placeholder(R.drawable.image_placeholder).error(R.drawable.image_placeholder).into((CircularImageView) baseViewHolder.getView(imageViewIds[position]));
            baseViewHolder.setText(statusImageIds[position], "Update");
            baseViewHolder.setVisible(progressBarIds[position], false);
            ((TextView) baseViewHolder.getView(statusImageIds[position])).setClickable(true);
            baseViewHolder.getView(statusImageIds[position]).setOnClickListener(new ComplaintImageSelectClickListener(this, status));
        } else {
            baseViewHolder.getView(imageViewIds[position]).setClickable(false);
            UploadInfo uploadInfo = status.getUploadInfo();
            // An uploadId without an imageId means an upload was started for this slot. isFailed
            // picks between Retry and the progress display.
            if (status.getUploadId() != null) {
                if (status.isFailed()) {
                    baseViewHolder.setVisible(progressBarIds[position], false);
                    baseViewHolder.setText(statusImageIds[position], "Retry");
                    ((TextView) baseViewHolder.getView(statusImageIds[position])).setClickable(true);
                    baseViewHolder.getView(statusImageIds[position]).setOnClickListener(new ComplaintImageFailClickListener(this, status));
                    com.squareup.picasso.Picasso.with(mContext).load(R.drawable.camera_image_placeholder).resize(150, 150).into((CircularImageView) baseViewHolder.getView(imageViewIds[position]));
                    ((TextView) baseViewHolder.getView(statusImageIds[position])).setClickable(true);
                } else {
                    baseViewHolder.setVisible(progressBarIds[position], true);
                    // Until upload info arrives, the bar shows 0. For example, info with 40
                    // percent shows the bar at 40 and the text "Uploading", and the status text
                    // cannot be clicked.
                    if (uploadInfo != null) {
                        baseViewHolder.setProgress(progressBarIds[position], uploadInfo.getProgressPercent());
                    } else {
                        baseViewHolder.setProgress(progressBarIds[position], 0);
                    }
                    baseViewHolder.setText(statusImageIds[position], "Uploading");
                    com.squareup.picasso.Picasso.with(mContext).load(R.drawable.cloud).placeholder(R.drawable.cloud).resize(96, 96).into((CircularImageView) baseViewHolder.getView(imageViewIds[position]));
                    ((TextView) baseViewHolder.getView(statusImageIds[position])).setClickable(false);
                }
            } else {
                // No image and no upload: a camera placeholder, and "Upload" opens
                // ComplaintImageRetryClickListener for this status.
                com.squareup.picasso.Picasso.with(mContext).load(R.drawable.camera_image_placeholder).resize(150, 150).into((CircularImageView) baseViewHolder.getView(imageViewIds[position]));
                ((TextView) baseViewHolder.getView(statusImageIds[position])).setClickable(false);
                baseViewHolder.setVisible(progressBarIds[position], false);
                baseViewHolder.setText(statusImageIds[position], "Upload");
                ((TextView) baseViewHolder.getView(statusImageIds[position])).setClickable(true);
                baseViewHolder.getView(statusImageIds[position]).setOnClickListener(new ComplaintImageRetryClickListener(this, status));
            }
        }
    }

    /**
     * position is the adapter position of the search row the part was picked from, kept in a new
     * ComplaintSparePart. That object, the open dialog and the picked stock go to
     * StockLookupCallback, which receives the result of the enqueued request.
     */
    public void fetchSerialNumber(EngineerStockDisplay stockDisplay, int position) {
        ComplaintSparePart complaintSparePart = new ComplaintSparePart();
        complaintSparePart.setPosition(position);
        SweetAlertDialog dialog = new SweetAlertDialog(this.activity, SweetAlertDialog.PROGRESS_TYPE);
        dialog.getProgressHelper().setBarColor(ContextCompat.getColor(this.activity, R.color.colorAccent));
        dialog.setTitleText("Fetching Serial no...");
        dialog.setCancelable(false);
        dialog.show();
        // enqueue runs the request asynchronously. The dialog stays shown after this method
        // returns and cannot be cancelled by the user.
        ApiClient.getApi().retrievePerSparePartStock(complaintNumber, engineerId, stockDisplay.getSparePartId(), 0, 10000).enqueue(new StockLookupCallback(this, dialog, stockDisplay, complaintSparePart));
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindItem(baseViewHolder, (ComplaintMultipleItem) o);
    }

    /**
     * Sets a static loader on FullScreenImageGalleryActivity, so it applies to every gallery
     * opened afterwards, not just this list's.
     */
    public void openGallery() {
        FullScreenImageGalleryActivity.setFullScreenImageLoader(new ImageGalleryLoader(this));
    }
}
