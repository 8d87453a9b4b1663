/*
 * Opens the next screen for a tapped customer row and passes the chosen object as JSON in the
 * "data" extra. A customer with more than one complaint goes to the complaint list screen.
 * Otherwise the first complaint goes to the closure screen if its bill is generated, or to the
 * handling screen if not.
 */
package com.belvilin.android.se;

import android.content.Intent;
import android.view.View;

import com.belvilin.android.se.models.Complaint;
import com.belvilin.android.se.models.Customer;
import com.belvilin.android.se.network.ApiClient;
import com.recyclerview.library.adapter.base.listener.OnItemClickListener;
import com.recyclerview.library.adapter.base.BaseQuickAdapter;

class CustomerItemClickListener extends OnItemClickListener {

    final SEActivity activity;

    CustomerItemClickListener(SEActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        // While isSearching is set, taps only show the offline alert and nothing is opened.
        if(!activity.isSearching) {
            Object data;
            Customer customer = activity.customers.get(position);
            Intent intent;
            if (customer.getComplaints().size() > 1) {
                intent = new Intent(activity, CustomerComplaintsActivity.class);
                data = customer;
            } else {
                // This branch takes complaint 0, so it expects the customer to have at least one
                // complaint.
                Complaint complaint = customer.getComplaints().get(0);
                data = complaint;
                if (complaint.isBillGenerated()) {
                    intent = new Intent(activity, ComplaintClosureActivity.class);
                } else {
                    intent = new Intent(activity, ComplaintHandleActivity.class);
                }
            }
            // The class passed to toJson matches the branch chosen above, so the receiving screen
            // can parse the extra back as that type.
            intent.putExtra("data", ApiClient.createGson().toJson(data, data instanceof Customer ? Customer.class : Complaint.class));
            activity.startActivity(intent);
        } else {
            activity.showAlert("Offline", "You are offline, so can't go forward.");
        }
    }
}
