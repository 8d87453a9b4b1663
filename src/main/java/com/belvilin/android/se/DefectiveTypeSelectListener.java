/*
 * Spinner listener that writes the chosen defective type onto one ServiceEngineerStock item.
 */
package com.belvilin.android.se;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.belvilin.android.se.models.DEFECTIVE_TYPE;
import com.belvilin.android.se.models.ServiceEngineerStock;

import java.util.List;

class DefectiveTypeSelectListener implements MaterialSpinner.OnItemSelectedListener {
    final ComplaintHandleActivity activity;
    final ServiceEngineerStock stock;
    final List parts;
    DefectiveTypeSelectListener(ComplaintHandleActivity activity, ServiceEngineerStock stock, List parts) {
        this.activity = activity;
        this.stock = stock;
        this.parts = parts;
    }

    @Override
    public void onItemSelected(MaterialSpinner materialSpinner, int i, long l, Object item) {
        // The position i, not the item, selects from parts, so parts must list DEFECTIVE_TYPE
        // values in the spinner's order; any other element type throws on the cast.
        stock.setDefectiveType((DEFECTIVE_TYPE) parts.get(i));
    }
}
