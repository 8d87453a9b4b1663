package com.belvilin.android.se;

import com.belvilin.android.se.models.ServerResponse;
import com.belvilin.android.se.models.ServiceEngineerStock;
import com.belvilin.android.se.models.SparePart;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills in the name and HSN code of each engineer stock entry from the spare-part list, then
 * builds the list view. stocks must hold ServiceEngineerStock items.
 */
class ClosedCallSparePartStockCallback implements Callback<ServerResponse<ArrayList<SparePart>>> {
    final ClosedCallDetailsActivity activity;
    final List stocks;

    ClosedCallSparePartStockCallback(ClosedCallDetailsActivity activity, List stocks) {
        this.activity = activity;
        this.stocks = stocks;
    }

    @Override
    public void onFailure(Throwable t) {
        activity.dismissProgress();
        activity.showTryAgainError();
    }

    @Override
    public void onResponse(Response<ServerResponse<ArrayList<SparePart>>> response) {
        activity.dismissProgress();
        ServerResponse<ArrayList<SparePart>> res = response.body();
        // A missing body, a false success flag or an empty part list all fall through to the
        // try-again error, and the recycler view is not set up.
        if (res != null && res.isSuccess() && res.getObject() != null) {
            ArrayList<SparePart> parts = res.getObject();
            if (parts != null && parts.size() > 0) {
                for (SparePart part : parts) {
                    for (ServiceEngineerStock stock : (List<ServiceEngineerStock>) stocks) {
                        // A null spare-part id only skips that pair; the loop carries on. A stock
                        // entry that matches no part keeps its old name.
                        try {
                            if (stock.getSparePartId().equals(part.getId())) {
                                stock.setName(part.getName());
                                stock.setHsnCode(part.getHsnCode());
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                }
                activity.setupRecyclerView();
                return;
            }
        }
        activity.showTryAgainError();
    }
}
