/*
 * Opens the screen for a tapped complaint from CustomerComplaintsActivity:
 * ComplaintClosureActivity if its bill is generated, otherwise ComplaintHandleActivity. The
 * complaint goes along as JSON under "data", and the list screen finishes so it leaves the back
 * stack.
 */
package com.belvilin.android.se;

import android.content.Intent;
import android.view.View;

import com.belvilin.android.se.models.Complaint;
import com.belvilin.android.se.network.ApiClient;
import com.recyclerview.library.adapter.base.listener.OnItemClickListener;
import com.recyclerview.library.adapter.base.BaseQuickAdapter;

//Listener for recyclerview after fetching complaints list
class ComplaintItemClickListener extends OnItemClickListener {
    final CustomerComplaintsActivity complaintsActivity;


    ComplaintItemClickListener(CustomerComplaintsActivity activity) {
        complaintsActivity = activity;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter position indexes the customer's complaints list directly, so adapter rows
        // must match that list one to one.
        Complaint complaint = complaintsActivity.customer.getComplaints().get(position);
        Intent intent;
        if(complaint.isBillGenerated()) {
            intent = new Intent(complaintsActivity, ComplaintClosureActivity.class);
        } else {
            intent = new Intent(complaintsActivity, ComplaintHandleActivity.class);
        }
        intent.putExtra("data", ApiClient.createGson().toJson(complaint, Complaint.class));
        complaintsActivity.startActivity(intent);
        complaintsActivity.finish();
    }
}
