/*
 * Handles the reply to removing a BTR pre-process from the complaint. On success it deletes the
 * pre-process from both the complaint's object list and its id list, matching by id and stopping
 * at the first match. It then saves the complaint and removes the row at position - 1 from the
 * activity's items. A server rejection shows the server's own message, an HTTP error shows the
 * try-again error, and a transport failure shows the no-internet error.
 */
package com.belvilin.android.se;

import com.belvilin.android.se.models.BTRPreProcess;
import com.belvilin.android.se.models.ServerResponse;

import java.util.Iterator;

import retrofit2.Callback;
import retrofit2.Response;

class RemoveBtrPreprocessCallback implements Callback<ServerResponse<Void>> {
    final StockActionListener outer;
    final BTRPreProcess process;
    final int position;

    RemoveBtrPreprocessCallback(StockActionListener outer, BTRPreProcess process, int position) {
        this.outer = outer;
        this.process = process;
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
        if (response.isSuccess()) {
            ServerResponse<Void> serverResponse = response.body();
            if (serverResponse.isSuccess()) {
                // The complaint keeps the pre-processes both as objects and as ids. Both lists
                // must lose the entry before the complaint is saved, or the saved copy would still
                // reference it.
                Iterator<BTRPreProcess> iterator = outer.activity.complaint.getBtrPreProcessList().iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().getId().equals(process.getId())) {
                        iterator.remove();
                        break;
                    }
                }
                Iterator<String> iterator1 = outer.activity.complaint.getbTRPreProcessIds().iterator();
                while (iterator1.hasNext()) {
                    if (iterator1.next().equals(process.getId())) {
                        iterator1.remove();
                        break;
                    }
                }
                outer.activity.saveComplaint();
                // The items index is one less than position; position 1 removes items.get(0).
                outer.activity.items.remove(position - 1);
                outer.activity.adapter.notifyDataSetChanged();
            } else {
                // This removal callback shows the server's message for a rejected request instead
                // of the generic try-again error.
                outer.activity.showError(serverResponse.getMessage());
            }
        } else {
            outer.activity.showTryAgainError();
        }
    }
}
