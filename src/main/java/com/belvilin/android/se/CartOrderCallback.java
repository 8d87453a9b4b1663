package com.belvilin.android.se;

import android.view.View;
import android.view.ViewGroup;

import com.belvilin.android.se.models.EngineerStockDisplay;
import com.belvilin.android.se.models.ServerResponse;
import com.belvilin.android.se.models.ServiceEngineerSparePartOrder;
import com.belvilin.android.se.util.AppPreferences;

import java.util.ArrayList;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the reply to ordering the cart. On success it empties both the stored cart and the
 * on-screen list.
 */
class CartOrderCallback implements Callback<ServerResponse<ServiceEngineerSparePartOrder>> {
    private final MyCartActivity activity;

    CartOrderCallback(MyCartActivity activity) {
        this.activity = activity;
    }

    /**
     * Any failure, including no connection, is shown as the try-again error.
     */
    @Override
    public void onFailure(Throwable t) {
        activity.dismissProgress();
        activity.showTryAgainError();
    }

    @Override
    public void onResponse(Response<ServerResponse<ServiceEngineerSparePartOrder>> rawResponse) {
        activity.dismissProgress();
        if (rawResponse.isSuccess() && rawResponse.body() != null) {
            ServerResponse<ServiceEngineerSparePartOrder> response = rawResponse.body();
            if (response != null && response.isSuccess()) {
                // The total is zeroed before its view updates, so the summary shows zero for the
                // emptied cart.
                activity.total = 0;
                activity.updateTotal();
                // Saving an empty list keeps the stored cart in step with the cleared screen.
                AppPreferences.saveMyCart(new ArrayList<EngineerStockDisplay>());
                activity.updateOrderButton();
                activity.cartItems.clear();
                activity.cartAdapter.getData().clear();
                activity.cartRecyclerView.removeAllViews();
                // The empty view is inflated with the list's parent for layout params, but it is
                // not attached (attachToRoot is false).
                View mEmptyView = activity.getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) activity.cartRecyclerView.getParent(), false);
                activity.cartAdapter.setEmptyView(mEmptyView);
                activity.showToast("Successfully added!");
                return;
            }
        }
        activity.showTryAgainError();
    }
}
