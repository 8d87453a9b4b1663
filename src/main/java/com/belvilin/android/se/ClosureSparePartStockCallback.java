package com.belvilin.android.se;

import com.belvilin.android.se.models.ServerResponse;
import com.belvilin.android.se.models.ServiceEngineerStock;
import com.belvilin.android.se.models.SparePart;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * Copies name, HSN code and price from the fetched spare parts onto the matching stock entries by
 * id, then populates the adapter.
 */
class ClosureSparePartStockCallback implements Callback<ServerResponse<ArrayList<SparePart>>> {
    final ComplaintClosureActivity activity;
    final List stocks;
    ClosureSparePartStockCallback(ComplaintClosureActivity activity, List stocks) {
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
        ServerResponse<ArrayList<SparePart>> serverResponse = response.body();
        // A null body, a false server flag, a null object and an empty list all show the retry
        // error and skip populateAdapter().
        if (serverResponse == null || !serverResponse.isSuccess() || serverResponse.getObject() == null) {
            activity.showTryAgainError();
            return;
        }

        ArrayList<SparePart> spareparts = serverResponse.getObject();
        if (spareparts == null || spareparts.size() <= 0) {
            activity.showTryAgainError();
            return;
        }

        // Now assign these spare-parts detail to all spare-parts stock.
        for (SparePart part: spareparts) {
            // Every part is compared with every stock entry. For example, 10 parts and 30 stocks
            // make 300 comparisons.
            for (ServiceEngineerStock stock: (List<ServiceEngineerStock>) stocks) {
                try {
                    if (stock.getSparePartId().equals(part.getId())) {
                        stock.setName(part.getName());
                        stock.setHsnCode(part.getHsnCode());
                        stock.setPrice(part.getPrice());
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        }

        // Now populate the adapter.
        activity.populateAdapter();
    }
}
