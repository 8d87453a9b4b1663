/*
 * Handles one page of the spare parts list. The progress view is closed first in every case, and a
 * network failure shows the no-internet error. A non-empty page is appended to the adapter; a
 * short page ends paging with a footer. Page and loaded counters are then advanced. An empty page
 * ends loading and shows the empty view only when it is the first page.
 */
package com.belvilin.android.se;

import android.view.View;
import android.view.ViewGroup;

import com.belvilin.android.se.models.Content;
import com.belvilin.android.se.models.ServerResponse;
import com.belvilin.android.se.models.SparePart;

import java.util.ArrayList;

import retrofit2.Callback;
import retrofit2.Response;

class SparePartsPageCallback implements Callback<ServerResponse<Content<ArrayList<SparePart>>>> {

    final SparePartsActivity activity;

    SparePartsPageCallback(SparePartsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable t) {
        activity.dismissProgress();
        activity.showNoInternetError();
    }

    @Override
    public void onResponse(Response<ServerResponse<Content<ArrayList<SparePart>>>> response) {
        activity.dismissProgress();
        if (response.isSuccess()) {
            ServerResponse<Content<ArrayList<SparePart>>> serverResponse = response.body();
            if (serverResponse.isSuccess()) {
                ArrayList<SparePart> spareParts = serverResponse.getObject().getContent();
                if(spareParts != null && spareParts.size() > 0) {
                    // currentPage is still 0 only for the first non-empty page, so the search
                    // header and the query subscription are set up once.
                    if(activity.currentPage == 0) {
                        activity.addSearchHeader();
                        activity.subscribeToSearchQuery();
                    }
                    // A page with fewer than 50 items is taken as the last. For example, 37 items
                    // get the end-of-list footer and loadComplete, while 50 items leave paging
                    // open. A full final page is followed by an empty page, which ends loading in
                    // the else branch.
                    if(spareParts.size() < 50) {
                        activity.sparePartsAdapter.addData(spareParts);
                        View v = activity.getLayoutInflater().inflate(R.layout.end_of_list, (ViewGroup) activity.sparePartsRecyclerView.getParent(), false);
                        activity.sparePartsAdapter.addFooterView(v);
                        activity.sparePartsAdapter.loadComplete();
                    } else {
                        activity.sparePartsAdapter.addData(spareParts);
                    }
                    // The count is the adapter's whole list, not this page. For example, pages of
                    // 50 and 37 give 87.
                    activity.loadedCount = activity.sparePartsAdapter.getData().size();
                    activity.currentPage++;
                } else {
                    // An empty later page adds no empty view, so the rows already shown stay
                    // visible.
                    if(activity.currentPage == 0) {
                        View v = activity.getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) activity.sparePartsRecyclerView.getParent(), false);
                        activity.sparePartsAdapter.setEmptyView(v);
                        activity.sparePartsAdapter.notifyDataSetChanged();
                    }
                    activity.sparePartsAdapter.loadComplete();
                }
            } else {
                activity.showTryAgainError();
            }
        } else {
            activity.showTryAgainError();
        }
    }
}
