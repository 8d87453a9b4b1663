/*
 * Opens the add-to-cart dialog for the tapped part. The part is looked up by the tapped position
 * in the activity's spareParts list.
 */
package com.belvilin.android.se;

import android.view.View;

import com.belvilin.android.se.models.SparePart;
import com.recyclerview.library.adapter.base.listener.OnItemClickListener;
import com.recyclerview.library.adapter.base.BaseQuickAdapter;

class SparePartItemClickListener extends OnItemClickListener {

    final SparePartsActivity activity;

    SparePartItemClickListener(SparePartsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        SparePart part = activity.spareParts.get(position);
        activity.showAddToCartDialog(part);
    }
}
