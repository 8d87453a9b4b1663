/*
 * Applies a consumed-part details reply to a stock row already shown in the activity's list. It
 * copies the in-warranty billing flag and defective discount onto that stock and refreshes the
 * adapter. A transport failure shows the no-internet error; an HTTP error or server rejection
 * shows the try-again error.
 */
package com.belvilin.android.se;

import com.belvilin.android.se.models.ComplaintMultipleItem;
import com.belvilin.android.se.models.ConsumedSparePartDetails;
import com.belvilin.android.se.models.ServerResponse;
import com.belvilin.android.se.models.ServiceEngineerStock;

import retrofit2.Callback;
import retrofit2.Response;

class ConsumedStockDetailsCallback implements Callback<ServerResponse<ConsumedSparePartDetails>> {
    final ComplaintHandleActivity activity;
    final int position;

    ConsumedStockDetailsCallback(ComplaintHandleActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onFailure(Throwable t) {
        activity.dismissProgress();
        activity.showNoInternetError();
    }

    @Override
    public void onResponse(Response<ServerResponse<ConsumedSparePartDetails>> response) {
        activity.dismissProgress();
        if (response.isSuccess()) {
            ServerResponse<ConsumedSparePartDetails> serverResponse = response.body();
            if (serverResponse != null && serverResponse.isSuccess()) {
                ConsumedSparePartDetails details = serverResponse.getObject();
                // The items index is one less than position, so position 3 reads items.get(2).
                ComplaintMultipleItem multipleItem = activity.items.get(position - 1);
                // A row that does not hold a ServiceEngineerStock is left unchanged. The success
                // path still returns without showing an error.
                if (multipleItem != null && multipleItem.getObject() instanceof ServiceEngineerStock) {
                    ServiceEngineerStock stock = (ServiceEngineerStock) multipleItem.getObject();
                    stock.setBillableIW(details.isBillableIW());
                    stock.setDefectiveDiscountPercentage(details.getDefectiveDiscountPercentage());
                    activity.adapter.notifyDataSetChanged();
                }
                return;
            }
        }
        activity.showTryAgainError();
    }
}
