/*
 * Handles the server reply after a defective spare part is added to a complaint. Returned stock
 * entries whose ids are already among the complaint's defective parts are dropped, and the first
 * remaining entry's id is given to the pending stock object. That stock is appended to the
 * complaint, the complaint is saved, and a spare-part row is inserted at the part's position.
 */
package com.belvilin.android.se;

import com.belvilin.android.se.models.ComplaintMultipleItem;
import com.belvilin.android.se.models.ComplaintSparePart;
import com.belvilin.android.se.models.ServerResponse;
import com.belvilin.android.se.models.ServiceEngineerStock;

import java.util.ArrayList;
import java.util.Iterator;

import retrofit2.Callback;
import retrofit2.Response;

class AddDefectiveSparePartCallback implements Callback<ServerResponse<ArrayList<ServiceEngineerStock>>> {
    final ComplaintHandleActivity activity;
    final ServiceEngineerStock stock;
    final ComplaintSparePart part;

    AddDefectiveSparePartCallback(ComplaintHandleActivity activity, ServiceEngineerStock stock, ComplaintSparePart part) {
        this.activity = activity;
        this.stock = stock;
        this.part = part;
    }

    @Override
    public void onFailure(Throwable t) {
        activity.dismissProgress();
        activity.showNoInternetError();
    }

    @Override
    public void onResponse(Response<ServerResponse<ArrayList<ServiceEngineerStock>>> response) {
        activity.dismissProgress();
        if (response.isSuccess()) {
            ServerResponse<ArrayList<ServiceEngineerStock>> serverResponse = response.body();
            if (serverResponse != null && serverResponse.isSuccess() && serverResponse.getObject() != null) {
                ArrayList<ServiceEngineerStock> stocks = serverResponse.getObject();
                if (stocks != null && stocks.size() > 0) {
                    // An explicit Iterator lets entries be removed while walking the list, since
                    // removing from the list inside a for-each would throw
                    // ConcurrentModificationException. Each entry is dropped at the first
                    // defective part with an equal id.
                    for (Iterator<ServiceEngineerStock> i = stocks.iterator(); i.hasNext(); ) {
                        ServiceEngineerStock s = i.next();
                        for (ServiceEngineerStock ss : activity.complaint.getDefectiveSpareParts()) {
                            if (s.getId().equals(ss.getId())) {
                                i.remove();
                                break;
                            }
                        }
                    }
                    // If every returned entry was already present, for example two entries both
                    // already listed, nothing is added and control falls through to the try-again
                    // error.
                    if (stocks.size() > 0) {
                        ServiceEngineerStock s = stocks.get(0);
                        stock.setId(s.getId());
                        activity.complaint.getDefectiveSpareParts().add(stock);
                        activity.saveComplaint();
                        ComplaintMultipleItem item = new ComplaintMultipleItem();
                        // item type of a defective spare part row
                        item.setItemType(ComplaintMultipleItem.SPARE_PART);
                        item.setObject(stock);
                        // Inserting at the part's position shifts the later rows down by one.
                        activity.items.add(part.getPosition(), item);
                        activity.adapter.notifyDataSetChanged();
                        return;
                    }
                }
            }
        }
        // Reached for an HTTP failure, a null or unsuccessful body, a null or empty list, or a
        // list with no new entries.
        activity.showTryAgainError();
    }
}
