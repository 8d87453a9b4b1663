/*
 * Handles the reply to taking a consumed spare part off the complaint. On success it removes the
 * first consumed entry whose stock id matches, saves the complaint and drops the row at position -
 * 1 from the list. Both HTTP errors and server rejections show the try-again error, and transport
 * failures show the no-internet error.
 */
package com.belvilin.android.se;

import com.belvilin.android.se.models.ConsumedSparePartDetails;
import com.belvilin.android.se.models.ServerResponse;
import com.belvilin.android.se.models.ServiceEngineerStock;

import java.util.Iterator;

import retrofit2.Callback;
import retrofit2.Response;

class RemoveConsumedStockCallback implements Callback<ServerResponse<Void>> {

    final StockActionListener outer;
    final ServiceEngineerStock stock;
    final int position;

    RemoveConsumedStockCallback(StockActionListener outer, ServiceEngineerStock stock, int position) {
        this.outer = outer;
        this.stock = stock;
        this.position = position;
    }

    @Override
    public void onFailure(Throwable t) {
        outer.activity.dismissProgress();
        outer.activity.showNoInternetError();
    }

    @Override
    public void onResponse(Response<ServerResponse<Void>> response) {
        outer.activity.dismissProgress();
        if (response.isSuccess() && response.body().isSuccess()) {
            // Matching uses the stock nested in each consumed entry. The loop stops after the
            // first hit, so any later entry with the same stock stays.
            Iterator<ConsumedSparePartDetails> iterator = outer.activity.complaint.getConsumedSpareParts().iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getServiceEngineerStock().getId().equals(stock.getId())) {
                    iterator.remove();
                    break;
                }
            }
            outer.activity.saveComplaint();
            // The complaint is saved before the row goes away. The items index is one less than
            // position, so position 4 removes items.get(3).
            outer.activity.items.remove(position - 1);
            outer.activity.adapter.notifyDataSetChanged();
        } else {
            outer.activity.showTryAgainError();
        }
    }
}
