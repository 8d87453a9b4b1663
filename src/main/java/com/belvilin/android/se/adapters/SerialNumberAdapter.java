/*
 * Lists ServiceEngineerStock items by serial number and shows "No serial" when the number is null.
 * convert casts each item before binding.
 */
package com.belvilin.android.se.adapters;

import com.belvilin.android.se.R;
import com.belvilin.android.se.models.ServiceEngineerStock;
import com.recyclerview.library.adapter.base.BaseQuickAdapter;
import com.recyclerview.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class SerialNumberAdapter extends BaseQuickAdapter {
    public SerialNumberAdapter(ArrayList<ServiceEngineerStock> data) {
        super(R.layout.list_item_filter_order_serial, data);
    }

    protected void bindSerialNumber(BaseViewHolder viewHolder, ServiceEngineerStock serialNumber) {

        // Both branches set the text, so a recycled row keeps no old serial. An empty serial
        // number is not null, so it shows as a blank row, not "No serial".
        if (serialNumber.getSerialNumber() != null) {
            viewHolder.setText(R.id.spareSerialNumber, ""+ serialNumber.getSerialNumber());
        } else {
            viewHolder.setText(R.id.spareSerialNumber, "No serial");
        }
    }

    // Binds one list item through the typed binder
    @Override
    protected void convert(BaseViewHolder viewHolder, Object item) {
        bindSerialNumber(viewHolder, (ServiceEngineerStock) item);
    }
}
