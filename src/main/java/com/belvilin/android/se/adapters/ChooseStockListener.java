/*
 * Finishes a stock pick after the engineer chooses one serial in StockSerialsFragment. It fills
 * the chosen stock from the lookup's display entry and stores it in the lookup's part. It then
 * removes the fragment by its tag, reports the part through onStockPartAdded and empties
 * partsAdapter. This matches the no-serial branch of StockLookupCallback.onResponse.
 */
package com.belvilin.android.se.adapters;

import com.belvilin.android.se.fragments.StockSerialsFragment;
import com.belvilin.android.se.fragments.OnSerialSelectedListener;
import com.belvilin.android.se.models.ServiceEngineerStock;

import java.util.ArrayList;

class ChooseStockListener implements OnSerialSelectedListener {

    final StockLookupCallback parent;

    ChooseStockListener(StockLookupCallback host) {
        parent = host;
    }

    @Override
    public void onSerialSelected(ServiceEngineerStock stock) {
        // Name, image, price and erp code come from the display entry the lookup started with,
        // replacing the stock's own values.
        stock.setName(parent.display.getName());
        stock.setImageId(parent.display.getImageId());
        stock.setPrice(parent.display.getPrice());
        stock.setErpCode(parent.display.getErpCode());
        parent.part.setObject(stock);
        android.support.v4.app.FragmentManager manager = parent.owner.activity.getSupportFragmentManager();
        if (manager == null) return;
        StockSerialsFragment fragment = (StockSerialsFragment) manager.findFragmentByTag("ChooseStockFragment");
        if (fragment != null) {
            parent.owner.activity.getSupportFragmentManager().beginTransaction()
                    .remove(fragment)
                    .commit();
        }
        parent.owner.itemClickListener.onStockPartAdded(parent.part);
        parent.owner.partsAdapter.setNewData(new ArrayList<>());
    }


}
