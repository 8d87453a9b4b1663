package com.belvilin.android.se;

import android.view.View;

import com.belvilin.android.se.models.SparePart;

class SparePartItemClickListener extends com.a.a.a.a.c.b_2 {

    final SparePartsActivity activity;

    SparePartItemClickListener(SparePartsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSimpleItemClick(com.a.a.a.a.b_2 adapter, View view, int position) {
        // The position indexes the activity's spareParts list, so it must match the adapter's
        // order.
        SparePart part = activity.spareParts.get(position);
        activity.showAddToCartDialog(part);
    }
}
