/*
 * Handles the reply to removing a taken stock item, which is held in the complaint's defective
 * spare parts list. On success it deletes the first part with the same id, saves the complaint and
 * removes the row at position - 1. HTTP errors and server rejections show the try-again error, and
 * transport failures show the no-internet error.
 */
package com.belvilin.android.se;

import com.belvilin.android.se.models.ServerResponse;
import com.belvilin.android.se.models.ServiceEngineerStock;

import java.util.Iterator;

import retrofit2.Callback;
import retrofit2.Response;

class RemoveStockCallback implements Callback<ServerResponse<Void>> {

    final StockActionListener outer;
    final ServiceEngineerStock stock;
    final int position;

    RemoveStockCallback(StockActionListener outer, ServiceEngineerStock stock, int position) {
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
            // Only the first defective part with a matching id is removed; the loop breaks after
            // it.
            Iterator<ServiceEngineerStock> iterator = outer.activity.complaint.getDefectiveSpareParts().iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getId().equals(stock.getId())) {
                    iterator.remove();
                    break;
                }
            }
            outer.activity.saveComplaint();
            // The items index is one less than position, so position 2 removes items.get(1).
            outer.activity.items.remove(position - 1);
            outer.activity.adapter.notifyDataSetChanged();
        } else {
            outer.activity.showTryAgainError();
        }
    }
}
