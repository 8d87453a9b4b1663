/*
 * Handles the server's reply to adding one stock item as a consumed spare part on the open
 * complaint. The reply lists consumed-part details. Entries whose stock id already appears in the
 * complaint's consumed list are dropped, and the first remaining entry supplies the price,
 * in-warranty billing flag and defective discount for the stock object. That entry is then
 * recorded on the complaint, the complaint is saved, and the stock is inserted into the activity's
 * item list at the part's position. Every other outcome dismisses the progress dialog and ends in
 * an error message.
 */
package com.belvilin.android.se;

import com.belvilin.android.se.models.ComplaintMultipleItem;
import com.belvilin.android.se.models.ComplaintSparePart;
import com.belvilin.android.se.models.ConsumedSparePartDetails;
import com.belvilin.android.se.models.ServerResponse;
import com.belvilin.android.se.models.ServiceEngineerStock;

import java.util.ArrayList;
import java.util.Iterator;

import retrofit2.Callback;
import retrofit2.Response;

class AddConsumedStockCallback implements Callback<ServerResponse<ArrayList<ConsumedSparePartDetails>>> {

    /**
     * Listener that sent the request. It gives access to the activity whose complaint, items and
     * adapter are updated here.
     */
    final StockActionListener outer;
    final ServiceEngineerStock stock;
    final ComplaintSparePart part;

    AddConsumedStockCallback(StockActionListener outer, ServiceEngineerStock stock, ComplaintSparePart part) {
        this.outer = outer;
        this.stock = stock;
        this.part = part;
    }

    @Override
    public void onFailure(Throwable t) {
        outer.activity.dismissProgress();
        outer.activity.showNoInternetError();
    }

    @Override
    public void onResponse(Response<ServerResponse<ArrayList<ConsumedSparePartDetails>>> response) {
        outer.activity.dismissProgress();
        if (response.isSuccess()) {
            ServerResponse<ArrayList<ConsumedSparePartDetails>> serverResponse = response.body();
            if (serverResponse != null && serverResponse.isSuccess()) {
                ArrayList<ConsumedSparePartDetails> details = serverResponse.getObject();
                if (details != null && details.size() > 0) {
                    // Drop entries that are already listed as consumed
                    Iterator<ConsumedSparePartDetails> iterator = details.iterator();
                    // Removal goes through the iterator so the list can shrink while it is walked.
                    // Each returned entry is compared by stock id against every already-consumed
                    // entry, and one match is enough to drop it.
                    while (iterator.hasNext()) {
                        ConsumedSparePartDetails detail = iterator.next();
                        for (ConsumedSparePartDetails det : outer.activity.complaint.getConsumedSpareParts()) {
                            if (detail.getServiceEngineerStock().getId().equals(det.getServiceEngineerStock().getId())) {
                                iterator.remove();
                                break;
                            }
                        }
                    }
                    // If every returned entry was a duplicate, nothing is added and control falls
                    // to the try-again error. Example: a reply of [A, B] with A already consumed
                    // leaves [B], so B's price and discount are used.
                    if (details.size() > 0) {
                        ConsumedSparePartDetails details1 = details.get(0);
                        ComplaintMultipleItem<ServiceEngineerStock> multipleItem = new ComplaintMultipleItem<>();
                        multipleItem.setItemType(ComplaintMultipleItem.SPARE_PART);
                        // Only the first surviving entry is applied; any further entries in the
                        // reply are not added to the complaint.
                        stock.setPrice(details1.getPrice());
                        stock.setBillableIW(details1.isBillableIW());
                        stock.setDefectiveDiscountPercentage(details1.getDefectiveDiscountPercentage());
                        multipleItem.setObject(stock);
                        outer.activity.complaint.getConsumedSpareParts().add(details1);
                        outer.activity.saveComplaint();
                        // The row is inserted at the position carried by the part, and
                        // notifyDataSetChanged afterwards redraws the list with the new row.
                        outer.activity.items.add(part.getPosition(), multipleItem);
                        outer.activity.adapter.notifyDataSetChanged();
                        // Returning here skips the error below, which every unsuccessful path
                        // reaches.
                        return;
                    }
                }
            }
        }
        outer.activity.showTryAgainError();
    }
}
