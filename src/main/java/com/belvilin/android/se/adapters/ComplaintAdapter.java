/*
 * Binds a complaint's mixed list into rows of four kinds: header text, spare-part details,
 * before/after image links and a customer signature image. Each item's type picks the layout
 * registered in the constructor, and bindComplaintItem fills that layout according to the row's
 * view type. Taps on the image links go through BeforeImagesClickListener and
 * AfterImagesClickListener to the ImageSectionListener stored by setListener. A
 * NullPointerException thrown while binding is caught and printed.
 */
package com.belvilin.android.se.adapters;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.belvilin.android.se.R;
import com.belvilin.android.se.models.ComplaintMultipleItem;
import com.belvilin.android.se.models.STOCK_TYPE;
import com.belvilin.android.se.models.ServiceEngineerStock;
import com.recyclerview.library.adapter.base.BaseMultiItemQuickAdapter;
import com.recyclerview.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ComplaintAdapter extends BaseMultiItemQuickAdapter {

    // item view types: 1 header, 5 product, 6 signature, 7 image links
    public ComplaintAdapter(Context context, List<ComplaintMultipleItem> data) {
        super(data);
        // Each type handled in bindComplaintItem needs a layout registered here, and the switch
        // fills views only for these four types.
        addItemType(ComplaintMultipleItem.FETCH_IMAGES, R.layout.list_item_images_link);
        addItemType(ComplaintMultipleItem.HEADER, R.layout.list_item_header_text_view);
        addItemType(ComplaintMultipleItem.SPARE_PART, R.layout.list_item_complaint_product_con_def);
        addItemType(ComplaintMultipleItem.SIGNATURE, R.layout.list_item_customer_signature);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Items must be ComplaintMultipleItem; any other type throws ClassCastException here.
        bindComplaintItem(helper, (ComplaintMultipleItem) item);
    }

    protected void bindComplaintItem(BaseViewHolder helper, ComplaintMultipleItem item) {
        try {
            // Each type expects a matching object: a String for header and signature rows, and a
            // ServiceEngineerStock for spare-part rows. A wrong type throws ClassCastException,
            // which the catch below does not handle.
            switch (helper.getItemViewType()) {
                case ComplaintMultipleItem.HEADER: {
                    helper.setText(R.id.header, (String) item.getObject());
                    break;
                }
                case ComplaintMultipleItem.SPARE_PART: {
                    ServiceEngineerStock stock = (ServiceEngineerStock) item.getObject();
                    if (stock.getType() == STOCK_TYPE.USABLE) {
                        helper.setText(R.id.spareName, stock.getName());
                        helper.setText(R.id.hsnCode, "HSN Code: " + stock.getHsnCode());
                        // Prices show two decimals, so 249.5 becomes "Price: Rs. 249.50".
                        helper.setText(R.id.sparePrice, "Price: Rs. " + String.format("%.2f", stock.getPrice()));
                        // Visibility is set in both branches, so a reused row does not keep the
                        // serial-number line of an earlier part.
                        if (stock.getSerialNumber() != null) {
                            helper.setVisible(R.id.spareSerialNumber, true);
                            helper.setText(R.id.spareSerialNumber, "Serial No.: " + stock.getSerialNumber());
                        } else {
                            helper.setVisible(R.id.spareSerialNumber, false);
                        }
                    } else {
                        helper.setText(R.id.spareName, stock.getName());
                        helper.setText(R.id.hsnCode, "HSN Code: " + stock.getHsnCode());
                        helper.setText(R.id.sparePrice, "Price: Rs. " + String.format("%.2f", stock.getPrice()));
                        if (stock.getSerialNumber() != null) {
                            helper.setVisible(R.id.spareSerialNumber, true);
                            helper.setText(R.id.spareSerialNumber, "Serial No.: " + stock.getSerialNumber());
                        } else {
                            helper.setVisible(R.id.spareSerialNumber, false);
                        }
                    }
                    break;
                }
                case ComplaintMultipleItem.FETCH_IMAGES: {
                    // New listeners are set on every bind, and they read the adapter's listener
                    // only when tapped.
                    helper.addOnClickListener(R.id.beforeImages);
                    helper.addOnClickListener(R.id.afterImages);

                    // add click listeners.
                    helper.getView(R.id.beforeImages).setOnClickListener(new BeforeImagesClickListener(this));
                    helper.getView(R.id.afterImages).setOnClickListener(new AfterImagesClickListener(this));
                    break;
                }

                case ComplaintMultipleItem.SIGNATURE: {
                    // With a null id the placeholder shows, so a reused row shows no earlier
                    // signature.
                    String signatureImageId = (String) item.getObject();
                    // The status view is hidden and the image view shown on every bind.
                    helper.setVisible(R.id.signatureStatus, false);
                    helper.setVisible(R.id.signatureImage, true);
                    if (signatureImageId != null) {
                        // Picasso resizes the image to 300 by 200 and shows the placeholder both
                        // while loading and on error.
                        Picasso.with(mContext).load("http://images.example/image/" + signatureImageId).resize(300, 200)
                                .placeholder(R.drawable.signature_placeholder)
                                .error(R.drawable.signature_placeholder)
                                .into(((ImageView) helper.getView(R.id.signatureImage)));
                    } else {
                        ((ImageView) helper.getView(R.id.signatureImage)).setImageResource(R.drawable.signature_placeholder);
                    }
                }
                default:
                    break;
            }
        } catch (NullPointerException e) {
            // The stack trace is printed, and the row stays filled only as far as binding got
            // before the exception.
            e.printStackTrace();
        }
    }

    /**
     * This is null until setListener is called, so an image-link tap before that throws a
     * NullPointerException in the click listener.
     */
    ImageSectionListener listener;

    public void setListener(ImageSectionListener listener) {
        this.listener = listener;
    }
}
