/*
 * When a spare part is picked from the search suggestions, this clears the query field and builds
 * a new BTRPreProcess from the part for the current engineer. It wraps that entry with the row's
 * adapter position and reports it through onPreProcessPartAdded. Finally it empties the suggestion
 * list by giving callback an empty data list.
 */
package com.belvilin.android.se.adapters;

import com.belvilin.android.se.R;
import com.belvilin.android.se.models.BTRPreProcess;
import com.belvilin.android.se.models.ComplaintSparePart;
import com.belvilin.android.se.models.SparePart;

import java.util.ArrayList;

class SparePartSelectHandler implements SparePartListener {
    final SparePartSearchAction owner;

    SparePartSelectHandler(SparePartSearchAction owner) {
        this.owner = owner;
    }

    @Override
    public void onSparePartSelected(SparePart sparePart) {
        owner.parent.holder.setText(R.id.partsQueryView,"");
        ComplaintSparePart<BTRPreProcess> complaintSparePart=new ComplaintSparePart<>();
        complaintSparePart.setPosition(owner.parent.holder.getAdapterPosition());
        BTRPreProcess preProcess=new BTRPreProcess();

        preProcess.setName(sparePart.getName());
        preProcess.setErpCode(sparePart.getErpCode());
        // The capacity comes from the spare part's battery capacity.
        preProcess.setCapacity(sparePart.getBatteryCapacity());
        preProcess.setSparePartId(sparePart.getId());
        preProcess.setServiceEngineerId(owner.parent.owner.engineerId);
        preProcess.setImageId(sparePart.getImageId());
        complaintSparePart.setObject(preProcess);
        owner.parent.owner.itemClickListener.onPreProcessPartAdded(complaintSparePart);
        owner.parent.owner.callback.setNewData(new ArrayList<>());
    }
}
