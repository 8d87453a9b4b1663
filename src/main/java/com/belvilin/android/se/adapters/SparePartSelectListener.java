/*
 * Turns a chosen suggestion into a defective stock entry for the complaint. It clears the query
 * text and builds a new ServiceEngineerStock from the part. It wraps the stock in a
 * ComplaintSparePart tagged with the row's position, reports it through onStockPartSelected and
 * empties the suggestion list.
 */
package com.belvilin.android.se.adapters;

import com.belvilin.android.se.R;
import com.belvilin.android.se.models.ComplaintSparePart;
import com.belvilin.android.se.models.STOCK_TYPE;
import com.belvilin.android.se.models.ServiceEngineerStock;
import com.belvilin.android.se.models.SparePart;

import java.util.ArrayList;

class SparePartSelectListener implements SparePartListener {

    final SparePartSuggestAction parent;

    SparePartSelectListener(SparePartSuggestAction host) {
        parent = host;
    }

    @Override
    public void onSparePartSelected(SparePart sparePart) {

        // The holder and owner are reached through two parent links: SparePartSuggestAction, then
        // SparePartSuggestFunc.
        parent.parent.holder.setText(R.id.partsQueryView, "");

        ComplaintSparePart<ServiceEngineerStock> selected = new ComplaintSparePart<>();
        selected.setPosition(parent.parent.holder.getAdapterPosition());

        ServiceEngineerStock newStock = new ServiceEngineerStock();
        newStock.setName(sparePart.getName());
        newStock.setBatteryCapacity(sparePart.getBatteryCapacity());
        // Stock made from a suggestion is always typed DEFECTIVE and tied to the adapter's
        // engineer id.
        newStock.setType(STOCK_TYPE.DEFECTIVE);
        newStock.setSparePartId(sparePart.getId());
        newStock.setPrice(sparePart.getPrice());
        newStock.setServiceEngineerId(parent.parent.owner.engineerId);
        newStock.setSparePart(sparePart);
        newStock.setImageId(sparePart.getImageId());


        selected.setObject(newStock);
        parent.parent.owner.itemClickListener.onStockPartSelected(selected);

        // Empties the same callback adapter that SparePartSuggestAction installed, hiding the
        // remaining suggestions.
        parent.parent.owner.callback.setNewData(new ArrayList<>());

    }
}
