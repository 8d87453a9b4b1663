/*
 * Binds a complaint's mixed list of rows, each with its own layout chosen by item type: section
 * headers, two three-slot image rows, spare-part entries and a customer signature. convert casts
 * each item to ComplaintMultipleItem, and bindItem switches on the view type. It reads the item's
 * object as a header string, an IMAGE_TYPE-to-status map, a stock record or a signature image id.
 * bindImageStatus draws each image slot from its status, and taps go through small listener
 * classes back to the listener given to setListener.
 */
package com.belvilin.android.se.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pkmmte.view.CircularImageView;
import com.belvilin.android.se.R;
import com.belvilin.android.se.models.ComplaintImageStatus;
import com.belvilin.android.se.models.ComplaintMultipleItem;
import com.belvilin.android.se.models.IMAGE_TYPE;
import com.belvilin.android.se.models.STOCK_TYPE;
import com.belvilin.android.se.models.ServiceEngineerStock;
import com.recyclerview.library.adapter.base.BaseMultiItemQuickAdapter;
import com.recyclerview.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.gotev.uploadservice.UploadInfo;

public class MultipleItemAdapter extends BaseMultiItemQuickAdapter {

    /**
     * Slot captions come from string resources. bindItem picks them by index: 0 to 2 for the upper
     * row and 3 to 5 for the lower row.
     */
    ArrayList<String> labels = new ArrayList<String>();
    /**
     * This stays null until setListener is called, and the retry, upload and signature click
     * listeners call it directly. It must be set before any of those taps.
     */
    ImageActionListener listener;

    public MultipleItemAdapter(Context context, List<ComplaintMultipleItem> data) {
        super(data);
        // The order of these six adds fixes the caption indices: FSR, purchase, warranty card,
        // serial number, product, customer.
        labels.add(context.getResources().getText(R.string.prompt_fsr).toString());
        labels.add(context.getResources().getText(R.string.prompt_purchase).toString());
        labels.add(context.getResources().getText(R.string.prompt_warranty_card).toString());
        labels.add(context.getResources().getText(R.string.prompt_serial_no).toString());
        labels.add(context.getResources().getText(R.string.prompt_product).toString());
        labels.add(context.getResources().getText(R.string.prompt_customer).toString());

        // Types 2 and 3 share the three-slot image layout. bindItem tells them apart by label set.
        addItemType(ComplaintMultipleItem.UPPER_IMAGE, R.layout.list_item_multiple_image);
        addItemType(ComplaintMultipleItem.LOWER_IMAGE, R.layout.list_item_multiple_image);
        addItemType(ComplaintMultipleItem.HEADER, R.layout.list_item_header_text_view);
        addItemType(ComplaintMultipleItem.SPARE_PART, R.layout.list_item_complaint_product_con_def);
        addItemType(ComplaintMultipleItem.SIGNATURE, R.layout.list_item_customer_signature);
    }

    public void setListener(ImageActionListener listener) {
        this.listener = listener;
    }

    /**
     * Draws slot numb (0, 1 or 2) in one of four states. An image id shows the picture with
     * "Success". No upload id shows a camera placeholder with "Upload". A failed flag shows
     * "Retry". Anything else is an upload in progress, shown with its percentage. A numb outside 0
     * to 2 throws ArrayIndexOutOfBoundsException at the array lookups.
     */
    public void bindImageStatus(ComplaintImageStatus status, BaseViewHolder g, int numb, String label, boolean isRequired) {
        // The third slot is visible only for required rows, which are the type 2 and 3 rows in
        // bindItem.
        g.getView(R.id.thirdImage).setVisibility(isRequired ? View.VISIBLE : View.GONE);
        // These four arrays are parallel, so index numb selects the image, progress bar, status
        // text and caption of the same slot.
        int ids[] = {R.id.spareImage1, R.id.spareImage2, R.id.spareImage3};
        int progressIds[] = {R.id.progressBarImage1, R.id.progressBarImage2, R.id.progressBarImage3};
        int statusIds[] = {R.id.statusImage1, R.id.statusImage2, R.id.statusImage3};
        int labelIds[] = {R.id.statusImage1Name, R.id.statusImage2Name, R.id.statusImage3Name};

        g.addOnClickListener(statusIds[numb]);
        g.addOnClickListener(ids[numb]);
        // Tapping the picture opens it full screen, but StatusImageClickListener acts only once
        // the status has an image id.
        g.getView(ids[numb]).setOnClickListener(new StatusImageClickListener(this, status));

        try {
            g.setText(labelIds[numb], label);
            // The image id is checked first, so a finished upload shows "Success" whatever its
            // upload id or failed flag holds.
            if (status.getImageId() != null) {
                com.squareup.picasso.Picasso.with(mContext)
                        .load("http://api.service.example/image/" + status.getImageId())
                        .resize(150, 150)
                        .placeholder(R.drawable.image_placeholder)
                        .error(R.drawable.image_placeholder)
                        .into((CircularImageView) g.getView(ids[numb]));
                g.setText(statusIds[numb], "Success");
                g.setVisible(progressIds[numb], false);
                ((TextView) g.getView(statusIds[numb])).setClickable(false);
            } else {
                UploadInfo uploadInfo = status.getUploadInfo();

                // With no upload id, nothing has been sent yet. The status text ends up clickable
                // and starts the first upload through UploadClickListener.
                if (status.getUploadId() == null) {
                    com.squareup.picasso.Picasso.with(mContext).load(R.drawable.camera_image_placeholder).resize(150, 150).into(((CircularImageView) g.getView(ids[numb])));
                    ((TextView) g.getView(statusIds[numb])).setClickable(false);
                    g.setVisible(progressIds[numb], false);
                    g.setText(statusIds[numb], "Upload");
                    ((TextView) g.getView(statusIds[numb])).setClickable(true);
                    g.getView(statusIds[numb]).setOnClickListener(new UploadClickListener(this, status));
                } else if (status.isFailed()) {
                    g.setVisible(progressIds[numb], false);
                    g.setText(statusIds[numb], "Retry");
                    ((TextView) g.getView(statusIds[numb])).setClickable(true);
                    g.getView(statusIds[numb]).setOnClickListener(new RetryClickListener(this, status));
                    com.squareup.picasso.Picasso.with(mContext).load(R.drawable.camera_image_placeholder).resize(150, 150).into(((CircularImageView) g.getView(ids[numb])));
                    ((TextView) g.getView(statusIds[numb])).setClickable(true);
                } else {
                    g.setVisible(progressIds[numb], true);
                    // Before any progress is reported the upload info is null, so the bar starts
                    // at 0.
                    if (uploadInfo != null) {
                        g.setProgress(progressIds[numb], uploadInfo.getProgressPercent());
                    } else {
                        g.setProgress(progressIds[numb], 0);
                    }
                    g.setText(statusIds[numb], "Uploading");
                    // The cloud icon is drawn at 96 by 96 while the upload runs, and the status
                    // text is not clickable.
                    com.squareup.picasso.Picasso.with(mContext).load(R.drawable.cloud).placeholder(R.drawable.cloud).resize(96, 96).into(((CircularImageView) g.getView(ids[numb])));
                    ((TextView) g.getView(statusIds[numb])).setClickable(false);
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Object obj) {
        bindItem(helper, (ComplaintMultipleItem) obj);
    }

    /**
     * HashMap iteration order does not matter here, because each IMAGE_TYPE key maps to a fixed
     * slot and caption. Keys that a row's switch does not list are skipped and leave their slot
     * unbound.
     */
    protected void bindItem(BaseViewHolder g, ComplaintMultipleItem item) {
        switch (g.getItemViewType()) {
            case ComplaintMultipleItem.HEADER:
                g.setText(R.id.header, (String) item.getObject());
                break;
            case ComplaintMultipleItem.UPPER_IMAGE:
                // Upper row: FSR goes to slot 0, purchase to slot 1 and warranty card to slot 2,
                // each with the caption of the same index.
                HashMap<IMAGE_TYPE, ComplaintImageStatus> map = (HashMap<IMAGE_TYPE, ComplaintImageStatus>) item.getObject();
                for (Map.Entry<IMAGE_TYPE, ComplaintImageStatus> obj : map.entrySet()) {
                    ComplaintImageStatus status = obj.getValue();
                    switch (obj.getKey()) {
                        case FSR:
                            bindImageStatus(status, g, 0, labels.get(0), true);
                            break;
                        case WARRANTY_CARD:
                            bindImageStatus(status, g, 2, labels.get(2), true);
                            break;
                        case PURCHASE:
                            bindImageStatus(status, g, 1, labels.get(1), true);
                            break;
                    }
                }
                break;
            case ComplaintMultipleItem.LOWER_IMAGE:
                // Lower row: serial number, product and customer go to slots 0, 1 and 2, with
                // captions 3, 4 and 5.
                HashMap<IMAGE_TYPE, ComplaintImageStatus> map2 = (HashMap<IMAGE_TYPE, ComplaintImageStatus>) item.getObject();
                for (Map.Entry<IMAGE_TYPE, ComplaintImageStatus> obj : map2.entrySet()) {
                    ComplaintImageStatus status = obj.getValue();
                    switch (obj.getKey()) {
                        case SERIAL_NUMBER:
                            bindImageStatus(status, g, 0, labels.get(3), true);
                            break;
                        case PRODUCT:
                            bindImageStatus(status, g, 1, labels.get(4), true);
                            break;
                        case CUSTOMER:
                            bindImageStatus(status, g, 2, labels.get(5), true);
                            break;
                    }
                }
                break;
            case ComplaintMultipleItem.SPARE_PART:
                // Usable stock shows the discount percentage and the billable line and hides the
                // defective type. Any other type shows the defective type when set and the
                // undertaken percentage, and hides the billable line. Both paths show name, HSN
                // code, price and, when present, serial number.
                ServiceEngineerStock stock = (ServiceEngineerStock) item.getObject();
                if (stock.getType() == STOCK_TYPE.USABLE) {
                    g.setVisible(R.id.spareDefectiveType, false);
                    // "%.2f" rounds to two decimals in the default locale, so 12.5 becomes
                    // "12.50%".
                    g.setText(R.id.sparePartUndertakenPercentage, "Discount Percentage: " + String.format("%.2f", stock.getDefectiveDiscountPercentage()) + "%");
                    if (stock.isBillableIW()) {
                        g.setVisible(R.id.spareMarkAsBillable, true);
                        g.setText(R.id.spareMarkAsBillable, "Spare Part is billable");
                    } else {
                        g.setVisible(R.id.spareMarkAsBillable, false);
                    }
                    g.setText(R.id.spareName, stock.getName()).setText(R.id.hsnCode, "HSN Code: " + stock.getHsnCode()).setText(R.id.sparePrice, "Price: Rs. " + String.format("%.2f", stock.getPrice()));
                    // Each optional line is shown or hidden on both branches, so a recycled holder
                    // does not keep the previous row's text.
                    if (stock.getSerialNumber() != null) {
                        g.setVisible(R.id.spareSerialNumber, true);
                        g.setText(R.id.spareSerialNumber, "Serial No.: " + stock.getSerialNumber());
                    } else {
                        g.setVisible(R.id.spareSerialNumber, false);
                    }
                } else {
                    g.setVisible(R.id.spareMarkAsBillable, false);
                    if (stock.getDefectiveType() != null) {
                        g.setVisible(R.id.spareDefectiveType, true);
                        g.setText(R.id.spareDefectiveType, "Defective Type: " + stock.getDefectiveType().name());
                    } else {
                        g.setVisible(R.id.spareDefectiveType, false);
                    }
                    g.setText(R.id.sparePartUndertakenPercentage, "Undertaken Percentage: " + String.format("%.2f", stock.getUndertakenPercentage()) + "%");
                    g.setText(R.id.spareName, stock.getName()).setText(R.id.hsnCode, "HSN Code: " + stock.getHsnCode()).setText(R.id.sparePrice, "Price: Rs. " + String.format("%.2f", stock.getPrice()));
                    if (stock.getSerialNumber() != null) {
                        g.setVisible(R.id.spareSerialNumber, true);
                        g.setText(R.id.spareSerialNumber, "Serial No.: " + stock.getSerialNumber());
                    } else {
                        g.setVisible(R.id.spareSerialNumber, false);
                    }
                }
                break;
            case ComplaintMultipleItem.SIGNATURE:
                // The object is the uploaded signature's image id. Null means no signature yet,
                // and the row shows a tappable prompt instead.
                String image = (String) item.getObject();
                if (image != null) {
                    g.setVisible(R.id.signatureStatus, false);
                    g.setVisible(R.id.signatureImage, true);
                    // The signature is loaded at 300 by 200, with its own placeholder shown while
                    // loading and on error.
                    com.squareup.picasso.Picasso.with(mContext)
                            .load("http://api.service.example/image/" + image)
                            .resize(300, 200)
                            .placeholder(R.drawable.signature_placeholder)
                            .error(R.drawable.signature_placeholder)
                            .into((ImageView) g.getView(R.id.signatureImage));
                } else {
                    g.setVisible(R.id.signatureStatus, true);
                    g.setVisible(R.id.signatureImage, false);
                    g.addOnClickListener(R.id.signatureStatus);
                    // The listener gets the holder rather than a position, so the row's position
                    // is read only when tapped.
                    g.getView(R.id.signatureStatus).setOnClickListener(new SignatureClickListener(this, g));
                }
                break;
        }
    }
}
