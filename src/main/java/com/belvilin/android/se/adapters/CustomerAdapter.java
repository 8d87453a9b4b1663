/*
 * Binds Customer records into RecyclerView rows through BaseQuickAdapter, whose convert hook casts
 * each item and calls bindCustomer. Binding chooses dealer or end-user contact details and fills
 * in text, colors and visibility. It also attaches per-row click listeners that open a map for the
 * pincode or start a call. A call goes either to the CallDialer given to setCallback or through
 * the permission path in CallClickListener.
 */
package com.belvilin.android.se.adapters;

import com.belvilin.android.se.R;
import com.belvilin.android.se.models.Complaint;
import com.belvilin.android.se.models.Customer;
import com.belvilin.android.se.models.EndUser;
import com.recyclerview.library.adapter.base.BaseQuickAdapter;
import com.recyclerview.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import android.support.v4.content.ContextCompat;

public class CustomerAdapter extends BaseQuickAdapter {

    /**
     * Used only when a row has a secondary contact, so it must be set through setCallback before
     * such a call button is tapped.
     */
    CallDialer callback;

    public CustomerAdapter(ArrayList<Customer> data) {
        super(R.layout.list_item_customers, data);


    }

    /**
     * Reports the time elapsed since ts in its largest whole unit. For example, 90 minutes gives
     * hour 1 and mins 90, so the result is "1 hour 30 minutes"; 50 hours gives "2 days". A ts in
     * the future makes every unit negative, so the result falls through to a negative "seconds"
     * value.
     */
    private String formatAge(long ts) {
        Calendar calendar = Calendar.getInstance();
        Date d = new Date(ts);
        // time elapsed between ts and now
        long diff = calendar.getTimeInMillis() - d.getTime();

        long second = diff / 1000;
        long mins = second / 60;
        long hour = mins / 60;
        long days = hour / 24;

        System.out.println("day" + days);
        System.out.println("Date" + d.getDate());

        String age = "";
        if (days > 1) {
            age = days + " days";
        } else if (days == 1) {
            age = days + " day";
        } else if (hour > 1) {
            age = hour + " hours " + (mins % 60) + " minutes";
        } else if (hour == 1) {
            age = hour + " hour " + (mins % 60) + " minutes";
        } else if (mins > 1) {
            age = mins + " minutes";
        } else if (mins == 1) {
            age = mins + " minute";
        } else {
            age = second + " seconds";
        }
        return age;
    }

    protected void bindCustomer(BaseViewHolder holder, Customer customer) {

        EndUser endUser = customer.getEndUser();
        String complaintIds = "";
        boolean first=true;
        // Joins all complaint ids with ", ", so A1 and A2 become "A1, A2"; the flag keeps the
        // separator off the first id.
        for(Complaint complaint:customer.getComplaints()){
            if(first){
                complaintIds+=complaint.getComplaintId();
                first=false;
            }else {
                complaintIds+=", "+complaint.getComplaintId();
            }
        }
        String address;
        String primaryContact, pincode, secondaryContact;
        // Dealer rows take the dealer's address, contact and pincode, show the dealer name and use
        // the red-bordered background; other rows hide the dealer name. Both branches set the
        // dealer-name visibility and the background, so a recycled row never keeps these from its
        // previous customer.
        if (endUser.isDealer()) {
            address = endUser.getDealerAddress();
            primaryContact = endUser.getDealerContact();
            pincode = endUser.getDealerPincode();
            secondaryContact = endUser.getSecondaryContact();
            holder.setVisible(R.id.dealerName, true);
            holder.setText(R.id.dealerName, "Visit Site (Dealer's end)\nDealer Name: " + endUser.getDealerName());
            holder.itemView.setBackgroundResource(R.drawable.rounded_corner_with_border_extra_small_red);
        } else {
            address = endUser.getAddress();
            primaryContact = endUser.getContact();
            pincode = endUser.getPincode();
            secondaryContact = endUser.getSecondaryContact();
            holder.setVisible(R.id.dealerName, false);
            holder.itemView.setBackgroundResource(R.drawable.rounded_corner_with_border_extra_small);
        }

        // The aging text uses the first complaint's creation time, so every customer must have at
        // least one complaint.
        holder
                .setText(R.id.customerName, endUser.getName())
                .setText(R.id.complaintNos, "" + complaintIds)
                .setText(R.id.customerAddress, "Address: " + address)
                .setText(R.id.customerAddressType, "CALL TYPE: " + endUser.getAddressType())
                .setText(R.id.customerComplaintAge, "Aging: " + formatAge(customer.getComplaints().get(0).getCreationTime()))
                .setText(R.id.customerComplaints, "Total Complaints: " + customer.getComplaints().size())

                .addOnClickListener(R.id.customerCall)
                .addOnClickListener(R.id.customerMap)
                .setText(R.id.customerPincode, "Pincode: " + pincode);
        // Only LOCAL and UPCOUNTRY set a color; any other address type leaves the text color as it
        // was before.
        switch (endUser.getAddressType()) {
            case LOCAL:
                holder.setTextColor(R.id.customerAddressType, ContextCompat.getColor(mContext, R.color.green_dark));
                break;
            case UPCOUNTRY:
                holder.setTextColor(R.id.customerAddressType, ContextCompat.getColor(mContext, R.color.red_500));
        }
        // The distance text and its divider line are shown only when a current distance is known.
        if (customer.getCurrentDistance() != null) {

            holder.setVisible(R.id.customerDistance, true);
            holder.setVisible(R.id.horizontal_line_4, true);
            holder.setText(R.id.customerDistance, "Distance: " + customer.getCurrentDistance());
        } else {
            holder.setVisible(R.id.customerDistance, false);
            holder.setVisible(R.id.horizontal_line_4, false);
        }

        // New listeners are built on every bind, so each one holds this row's pincode and contact
        // numbers.
        holder.getView(R.id.customerMap).setOnClickListener(new MapClickListener(this,pincode));
        holder.getView(R.id.customerCall).setOnClickListener(new CallClickListener(this,secondaryContact,primaryContact));
    }

    public void setCallback(CallDialer callback) {
        this.callback = callback;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindCustomer(helper, (Customer) item);
    }
}
