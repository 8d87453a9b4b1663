/*
 * When a suggested part is picked, opens its add-to-cart dialog and then empties the suggestion
 * list by giving the adapter a new empty list.
 */
package com.belvilin.android.se;

import com.belvilin.android.se.adapters.SparePartListener;
import com.belvilin.android.se.models.SparePart;

import java.util.ArrayList;

class SparePartSelectListener implements SparePartListener {

    final SparePartsSuggestionsSuccessAction parent;

    SparePartSelectListener(SparePartsSuggestionsSuccessAction parent) {
        this.parent = parent;
    }

    @Override
    public void onSparePartSelected(SparePart part) {
        parent.parent.activity.showAddToCartDialog(part);
        parent.parent.activity.stockListAdapter.setNewData(new ArrayList<SparePart>());
    }
}
