package com.belvilin.android.se;

import android.view.View;
import android.view.ViewGroup;

import com.belvilin.android.se.models.EngineerStockDisplay;
import com.belvilin.android.se.models.ServerResponse;
import com.belvilin.android.se.models.ServiceEngineerSparePartOrder;

import java.util.ArrayList;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads one page of orders, flattens every order's items into display rows and totals them.
 */
class OrdersResponseCallback implements Callback<ServerResponse<ArrayList<com.belvilin.android.se.models.ServiceEngineerSparePartOrder>>> {
    private final MyOrdersActivity activity;

    OrdersResponseCallback(MyOrdersActivity activity) {
        this.activity = activity;
    }

    /**
     * A transport failure is shown as missing connectivity.
     */
    @Override
    public void onFailure(Throwable t) {
        activity.dismissProgress();
        activity.showNoInternetError();
    }

    @Override
    public void onResponse(Response<ServerResponse<ArrayList<com.belvilin.android.se.models.ServiceEngineerSparePartOrder>>> rawResponse) {
        activity.dismissProgress();
        if (rawResponse.isSuccess()) {
            ServerResponse<ArrayList<ServiceEngineerSparePartOrder>> response = rawResponse.body();
            if (response.isSuccess()) {
                ArrayList<com.belvilin.android.se.models.ServiceEngineerSparePartOrder> orderItems = response.getObject();

                if (orderItems != null && orderItems.size() > 0) {
                    // Each order item becomes its own row, so an order with three items adds three
                    // rows.
                    ArrayList<EngineerStockDisplay> orders = new ArrayList<>();
                    for (com.belvilin.android.se.models.ServiceEngineerSparePartOrder order : orderItems) {
                        for (com.belvilin.android.se.models.OrderItem item : order.getOrderItems()) {
                            EngineerStockDisplay displayItem = new EngineerStockDisplay();
                            displayItem.setQuantity(item.getQuantity());
                            displayItem.setName(item.getName());
                            displayItem.setPrice(item.getPrice());
                            orders.add(displayItem);
                        }
                    }
                    // The total covers only this reply's rows. For example, quantity 4 at price 25
                    // plus quantity 1 at price 50 gives 150.
                    activity.total = 0;
                    for (EngineerStockDisplay temp : orders) {
                        activity.total = activity.total + (temp.getPrice() * temp.getQuantity());
                    }
                    activity.updateTotal();
                    // The summary and search bar are shown only for the first page.
                    if (activity.offset == 0) {
                        activity.addSearchHeader();
                        activity.setupSearch();
                    }
                    // Fewer than 2000 rows is taken as the last page: the end-of-list footer is
                    // added and offset stays. Otherwise offset advances for the next
                    // request.
                    if (orders.size() < 2000) {
                        activity.adapter.addData(orders);
                        View mEndView = activity.getLayoutInflater().inflate(R.layout.end_of_list, (ViewGroup) activity.ordersRecyclerView.getParent(), false);
                        activity.adapter.addFooterView(mEndView);
                        activity.adapter.loadComplete();
                    } else {
                        activity.adapter.addData(orders);
                        activity.offset++;
                    }
                    activity.itemCount = activity.adapter.getData().size();
                    return;
                } else {
                    // An empty or missing order list shows the empty view instead of an error.
                    View mEmptyView = activity.getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) activity.ordersRecyclerView.getParent(), false);
                    activity.adapter.setEmptyView(mEmptyView);
                    activity.adapter.loadComplete();
                    return;
                }
            }
        }
        activity.showTryAgainError();
    }
}
