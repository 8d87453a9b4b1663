/*
 * Shows pending spare parts with name, ERP code and price. convert casts each item to SparePart,
 * and binding registers buttonDelete as a child click target.
 */
package com.belvilin.android.se.adapters;

import com.belvilin.android.se.R;
import com.belvilin.android.se.models.SparePart;
import com.recyclerview.library.adapter.base.BaseQuickAdapter;
import com.recyclerview.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class PendingSparePartAdapter extends BaseQuickAdapter {

    public PendingSparePartAdapter(ArrayList<SparePart> data) {
        super(R.layout.list_item_pending_spare_part, data);
    }

    protected void bindPendingSparePart(BaseViewHolder viewHolder, SparePart sparePart) {
        // buttonDelete is only registered through addOnClickListener; no listener object is set on
        // it in this class. A price of 99.5 shows as "Price: Rs. 99.50", and a null name or code
        // shows as "null".
        viewHolder.setText(R.id.spareName, "" + sparePart.getName())
                .setText(R.id.spareErpCode, "" + sparePart.getErpCode())
                .addOnClickListener(R.id.buttonDelete)
                .setText(R.id.sparePrice, "Price: Rs. " + String.format("%.2f", sparePart.getPrice()));
    }

    // Binds one list item through the typed binder
    @Override
    protected void convert(BaseViewHolder viewHolder, Object item) {
        bindPendingSparePart(viewHolder, (SparePart) item);
    }
}
