/*
 * Binds closed complaints into list rows that show product serial, product name, complaint number,
 * amount, issue, fault code, closure time and a turnaround (TAT) figure. convert casts each item
 * to a Complaint and passes it to bindComplaint. bindComplaint fills the text views, loads the
 * product image with Picasso and attaches the click listeners. A tap on the TAT text calls back
 * into showAlert with the creation and closure dates.
 */
package com.belvilin.android.se.adapters;

import android.content.Context;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.pkmmte.view.CircularImageView;
import com.belvilin.android.se.R;
import com.belvilin.android.se.models.Complaint;
import com.belvilin.android.se.models.EndUserProduct;
import com.belvilin.android.se.util.DateFormatUtils;
import com.recyclerview.library.adapter.base.BaseQuickAdapter;
import com.recyclerview.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class ClosedCallsAdapter extends BaseQuickAdapter {

    /**
     * Every element of the list must be a Complaint, because convert casts each item.
     */
    public ClosedCallsAdapter(ArrayList<Complaint> c) {
        super(R.layout.list_item_closed_calls, c);
    }

    /**
     * Returns the largest whole unit and adds leftover minutes only at the hour level: 7,380,000
     * ms is 7380 s, which gives "2 hours 3 minutes"; 90,000 ms gives "1 minute"; a span of more
     * than two days drops its hours.
     */
    private String formatDuration(long duration) {
        // Integer division truncates, so 999 ms becomes 0 and reads as "0 seconds".
        duration /= 1000;  //convert to seconds
        long seconds = duration;
        long minutes = duration / 60;
        long hours = duration / 3600;
        long days = duration / 86400;

        if (days > 1) {
            return days + " days";
        } else if (days == 1) {
            return days + " day";
        } else if (hours > 1) {
            return hours + " hours " + minutes % 60 + " minutes";
        } else if (hours == 1) {
            return hours + " hour " + minutes % 60 + " minutes";
        } else if (minutes > 1) {
            return minutes + " minutes";
        } else if (minutes == 1) {
            return minutes + " minute";
        } else {
            // A negative span makes every count negative, so it reaches this branch and prints
            // negative seconds.
            return seconds + " seconds";
        }
    }

    public void showAlert(Context context, String title, String message) {
        new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE).setTitleText(title).setContentText(message).show();
    }

    protected void bindComplaint(BaseViewHolder helper, Complaint complaint) {
        EndUserProduct product = complaint.getEndUserProduct();
        try {
            helper.setText(R.id.spareId, "Product Serial No:  " + product.getProductSerialNumber())
                    .setText(R.id.spareName,  "" + product.getProduct().getName())
                    .setText(R.id.complaintNumber, "Complaint No. :  " + complaint.getComplaintId())
                    .setText(R.id.finalAmount, "Amount:  Rs. " + String.format("%.2f", complaint.getTotalAmount()))
                    .setText(R.id.spareDescription, "Description :  " + complaint.getIssue())
                    .addOnClickListener(R.id.tatTime)
                    .addOnClickListener(R.id.spareImage)
                    .setText(R.id.tatTime, "TAT :  " + formatDuration(complaint.getClosedTime() - complaint.getCreationTime()))
                    .setText(R.id.creationTime,"" + DateFormatUtils.formatDateTime(complaint.getClosedTime()))
                    .setText(R.id.spareFaultCode, "Fault Code:  " + complaint.getFaultCode());

            helper.getView(R.id.tatTime).setOnClickListener(new TatClickListener(this, complaint));

            // Loads the image by the product's image id at 150 by 150, with the spare-parts
            // placeholder shown while loading and on error.
            com.squareup.picasso.Picasso.with(mContext)
                    .load("http://api.service.example/image/" + product.getImageId())
                    .resize(150, 150)
                    .placeholder(R.drawable.spare_parts_holder)
                    .error(R.drawable.spare_parts_holder)
                    .into(((CircularImageView) helper.getView(R.id.spareImage)));

            helper.getView(R.id.spareImage).setOnClickListener(new ClosedCallProductImageClickListener(this, product));
        } catch (NullPointerException e) { }

    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindComplaint(helper, (Complaint) item);
    }
}
