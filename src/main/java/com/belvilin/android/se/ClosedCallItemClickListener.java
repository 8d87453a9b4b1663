package com.belvilin.android.se;

import android.content.Intent;
import android.view.View;

import com.belvilin.android.se.models.Complaint;
import com.belvilin.android.se.network.ApiClient;
import com.recyclerview.library.adapter.base.listener.OnItemClickListener;
import com.recyclerview.library.adapter.base.BaseQuickAdapter;

class ClosedCallItemClickListener extends OnItemClickListener {
    final ClosedCallsActivity activity;

    ClosedCallItemClickListener(ClosedCallsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // i indexes activity.complaints, so the adapter rows and that list must stay in the same
        // order. The complaint goes to the details screen as JSON under "data".
        activity.selectedIndex = i;
        Complaint complaint = activity.complaints.get(i);
        Intent intent = new Intent(activity, ClosedCallDetailsActivity.class);
        String json = ApiClient.createGson().toJson(complaint, Complaint.class);
        intent.putExtra("data", json);
        activity.startActivity(intent);
    }
}
