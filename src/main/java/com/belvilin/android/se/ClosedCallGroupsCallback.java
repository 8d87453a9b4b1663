package com.belvilin.android.se;

import android.view.View;
import android.view.ViewGroup;

import com.belvilin.android.se.adapters.ClosedCallFilterAdapter;
import com.belvilin.android.se.models.Complaint;
import com.belvilin.android.se.models.ComplaintData;
import com.belvilin.android.se.models.ComplaintGroup;
import com.belvilin.android.se.models.CustomerFilterItem;
import com.belvilin.android.se.models.EndUserProduct;
import com.belvilin.android.se.models.ServerResponse;

import java.util.ArrayList;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads one page of closed-call groups, flattens them into complaints, appends them to the list
 * and extends the search suggestions.
 */
class ClosedCallGroupsCallback implements Callback<ServerResponse<ArrayList<ComplaintGroup>>> {
    final ClosedCallsActivity activity;

    ClosedCallGroupsCallback(ClosedCallsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable t) {
        activity.dismissProgress();
        activity.showNoInternetError();
    }

    @Override
    public void onResponse(Response<ServerResponse<ArrayList<ComplaintGroup>>> response) {
        activity.dismissProgress();
        if (response.isSuccess()) {
            ServerResponse<ArrayList<ComplaintGroup>> res = response.body();
            if (res.isSuccess()) {
                ArrayList<Complaint> complaints = new ArrayList<>();
                ArrayList<ComplaintGroup> groups = res.getObject();
                if (groups != null && groups.size() > 0) {
                    for (ComplaintGroup group : groups) {
                        ArrayList<ComplaintData> datas = group.getComplaints();
                        ArrayList<Complaint> complaintList = new ArrayList<>();
                        // A complaint gets an end-user product only when one is present, and that
                        // product first gets its product attached. Otherwise the complaint is
                        // added unchanged.
                        for (ComplaintData data : datas) {
                            Complaint complaint = data.getComplaint();
                            EndUserProduct product = data.getEndUserProduct();
                            if (product != null) {
                                product.setProduct(data.getProduct());
                                complaint.setEndUserProduct(product);
                            }
                            complaintList.add(complaint);
                        }
                        complaints.addAll(complaintList);
                    }
                }
                // The page size counts groups, not complaints. For example, 20 groups holding 50
                // complaints is a full page and advances page. 7 groups gets the end-of-list
                // footer and page stays put.
                if (complaints.size() > 0) {
                    // fewer than a full page of groups means this is the last page
                    if (groups.size() < 20) {
                        activity.adapter.addData(complaints);
                        View footerView = activity.getLayoutInflater().inflate(R.layout.end_of_list, (ViewGroup) activity.closedCallsRecyclerView.getParent(), false);
                        activity.adapter.addFooterView(footerView);
                        activity.adapter.loadComplete();
                    } else {
                        activity.adapter.addData(complaints);
                        activity.page++;
                    }
                    // Each suggestion pairs a complaint id with its row in the list, after the rows
                    // of earlier pages. The suggestion click handler uses that row as a position.
                    for (int i = 0; i < complaints.size(); i++) {
                        Complaint complaintItem = complaints.get(i);
                        activity.filterItems.add(new CustomerFilterItem(complaintItem.getComplaintId(), activity.complaints.size() - complaints.size() + i));
                    }
                    // The suggestion adapter is rebuilt over the whole filterItems list, so it
                    // includes this page's entries.
                    activity.searchAdapter = new ClosedCallFilterAdapter(activity, activity.filterItems);
                    activity.searchView.setAdapter(activity.searchAdapter);
                } else {
                    // No groups, or groups holding no complaints, show the empty view; page does
                    // not advance and no suggestions are added.
                    View emptyView = activity.getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) activity.closedCallsRecyclerView.getParent(), false);
                    activity.adapter.setEmptyView(emptyView);
                    activity.adapter.loadComplete();
                }
                return;
            }
        }
        // Reached when the HTTP call fails or the body's success flag is false.
        activity.showTryAgainError();
    }
}
