/*
 * Turns the Retrofit reply for complaint groups into SEActivity's customer list. On success each
 * ComplaintGroup becomes a Customer holding plain Complaint objects. The customers are then sorted
 * with ComplaintPriorityComparator, and search filter items and a pin-code query string are built
 * from them. The list is saved through AppPreferences. On a network failure the last saved list is
 * loaded from AppPreferences instead. Both paths write straight into the activity's fields and add
 * to complaintCount and searchQuery rather than resetting them. A 403 logs out before anything is
 * shown.
 */
package com.belvilin.android.se;

import android.view.View;
import android.view.ViewGroup;

import com.belvilin.android.se.adapters.CustomerFilterAdapter;
import com.belvilin.android.se.models.Complaint;
import com.belvilin.android.se.models.ComplaintData;
import com.belvilin.android.se.models.ComplaintGroup;
import com.belvilin.android.se.models.Customer;
import com.belvilin.android.se.models.CustomerFilterItem;
import com.belvilin.android.se.models.EndUser;
import com.belvilin.android.se.models.EndUserProduct;
import com.belvilin.android.se.models.ServerResponse;
import com.belvilin.android.se.util.AppPreferences;

import java.util.ArrayList;
import java.util.Collections;

import retrofit2.Callback;
import retrofit2.Response;

class ComplaintGroupsCallback implements Callback<ServerResponse<ArrayList<ComplaintGroup>>> {

    final SEActivity activity;

    ComplaintGroupsCallback(SEActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable t) {
        activity.dismissProgress();

        // The offline path leaves isSearching true, while a successful reply sets it false below.
        activity.isSearching = true;

        //Have Network Problem.
        //Load locally saved customer list.

        ArrayList<Customer> dList = AppPreferences
                .loadCustomerList();

        //calculate number of complaints.
        for (Customer data : dList) {
            // Adds to the current count instead of replacing it; saved customers with 3 and 1
            // complaints raise complaintCount by 4.
            activity.complaintCount += data.getComplaints().size();
        }
        activity.customerAdapter.addData(dList);
        activity.customerAdapter.notifyDataSetChanged();
        activity.updateComplaintBadge();
        // The cached list is already in the adapter when the no-internet error appears, so the
        // user still sees the last saved customers.
        activity.showNoInternetError();
    }

    @Override
    public void onResponse(Response<ServerResponse<ArrayList<ComplaintGroup>>> response) {
        activity.dismissProgress();
        System.out.println("code: " + response.code());
        // A 403 status logs the user out and returns before any list, count or badge update.
        if (response.code() == 403) {
            activity.logout();
            return;
        }
        ArrayList<Customer> dList = new ArrayList<>();
        // Two checks must both pass: the HTTP status here, then the server's own success flag.
        // Failing either one falls through to the try-again error at the end.
        if (response.isSuccess()) {
            ServerResponse<ArrayList<ComplaintGroup>> serverResponse = response.body();
            if (serverResponse.isSuccess()) {
                ArrayList<ComplaintGroup> complainGroups = serverResponse.getObject();
                if (complainGroups != null && complainGroups.size() > 0) {
                    for (ComplaintGroup eachGroup : complainGroups) {
                        Customer eachCustomer = new Customer();
                        eachCustomer.setEndUser(eachGroup.getEndUser());
                        ArrayList<ComplaintData> cDataList = eachGroup.getComplaints();
                        ArrayList<Complaint> cList = new ArrayList<>();
                        // Flattens each ComplaintData into its Complaint, carrying the remaining
                        // value across and the product, through the end-user product, when there
                        // is one.
                        for (ComplaintData each : cDataList) {
                            Complaint complaint = each.getComplaint();
                            EndUserProduct endUserProduct = each.getEndUserProduct();
                            // A product is attached only when an end-user product exists;
                            // otherwise no end-user product is linked to the complaint here.
                            if (endUserProduct != null) {
                                endUserProduct.setProduct(each.getProduct());
                                complaint.setEndUserProduct(endUserProduct);
                            }
                            complaint.setRemainingTat(each.getRemainingTat());
                            cList.add(complaint);
                        }

                        // Counted per group as it is built, so the total matches the complaints
                        // added to dList.
                        activity.complaintCount += cList.size();

                        //update existing customer data.
                        eachCustomer.setComplaints(cList);
                        dList.add(eachCustomer);
                    }
                }

                activity.isSearching = false;

                // With no customers the empty view is set instead, and filterItems and
                // searchAdapter are left as they were.
                if (dList.size() > 0) {
                    // Sorting must come before the filter items are built, because each
                    // CustomerFilterItem records the customer's index in the sorted dList.
                    Collections.sort(dList, new ComplaintPriorityComparator(this));

                    //update search items.
                    activity.filterItems = new ArrayList<>();
                    for (int index = 0; index < dList.size(); index++) {

                        Customer customer = dList.get(index);
                        EndUser endUser = customer.getEndUser();

                        //complaint id list let's prepare.
                        String complaintIds = "";
                        // isFirst keeps the separator off the front: complaint ids 11, 12 and 13
                        // give "11, 12, 13".
                        boolean isFirst = true;
                        for (Complaint each : customer.getComplaints()) {
                            if (isFirst) {
                                complaintIds += each.getComplaintId();
                                isFirst = false;
                            } else {
                                complaintIds += ", " + each.getComplaintId();
                            }
                        }

                        // Dealers are listed under the dealer name and everyone else under their
                        // own name. A null name becomes "", so the item still carries the ids and
                        // the index.
                        if (endUser.isDealer()) {
                            if (endUser.getDealerName() != null)
                                activity.filterItems.add(
                                        new CustomerFilterItem(endUser.getDealerName(), complaintIds, index));
                            else
                                activity.filterItems.add(new CustomerFilterItem("", complaintIds, index));
                        } else {
                            if (endUser.getName() != null)
                                activity.filterItems.add(
                                        new CustomerFilterItem(endUser.getName(), complaintIds, index));
                            else
                                activity.filterItems.add(new CustomerFilterItem("", complaintIds, index));
                        }
                    }

                    activity.customerAdapter.addData(dList);
                    // Inflated against the RecyclerView's parent for layout params but not
                    // attached, because the adapter places the footer itself.
                    View endOfRecyclerView = activity.getLayoutInflater()
                            .inflate(R.layout.end_of_list,
                                    (ViewGroup) activity.customerRecyclerView.getParent(), false);
                    activity.customerAdapter.addFooterView(endOfRecyclerView);
                    activity.customerAdapter.notifyDataSetChanged();

                    //update search view adapter.
                    activity.searchAdapter = new CustomerFilterAdapter(activity, activity.filterItems);
                    // A new filter adapter is built on each reply so the search view matches this
                    // filterItems list.
                    activity.searchView.setAdapter(activity.searchAdapter);

                } else {
                    View emptyView = activity.getLayoutInflater()
                            .inflate(R.layout.empty_view,
                                    (ViewGroup) activity.customerRecyclerView.getParent(), false);
                    activity.customerAdapter.setEmptyView(emptyView);
                    activity.customerAdapter.notifyDataSetChanged();
                }

                //get customers and update locally.
                activity.customers = (ArrayList<Customer>) activity.customerAdapter.getData();

                //prepare search query.
                for (Customer data : activity.customers) {
                    // Runs over activity.customers, the adapter's data rather than dList. Each
                    // customer appends its pin code plus ",India|", so pin codes P1 and P2 add
                    // "P1,India|P2,India|".
                    String pinCode;

                    EndUser user = data.getEndUser();
                    // Dealers contribute the dealer pin code, other users their own pin code.
                    if (user.isDealer()) {
                        user.getDealerAddress();
                        pinCode = user.getDealerPincode();
                    } else {
                        user.getAddress();
                        pinCode = user.getPincode();
                    }

                    // searchQuery is only appended to here, so text from earlier replies stays in
                    // front.
                    activity.searchQuery += pinCode + ",India|";
                }

                //save the loaded customer list locally.
                AppPreferences.saveCustomerList(dList);
                // Returns so a successful reply, even an empty one, never reaches the try-again
                // error.
                activity.updateComplaintBadge();
                return;
            }
        }
        // Reached on a non-2xx status or a false server flag; the badge still refreshes with the
        // unchanged count.
        activity.showTryAgainError();
        activity.updateComplaintBadge();
    }
}
