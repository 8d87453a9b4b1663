/*
 * Binds EngineerStockDisplay entries into rows that show type, name and quantity, plus a circular
 * image loaded by Picasso.
 */
package com.belvilin.android.se.adapters;

import com.pkmmte.view.CircularImageView;
import com.belvilin.android.se.R;
import com.belvilin.android.se.models.EngineerStockDisplay;
import com.recyclerview.library.adapter.base.BaseQuickAdapter;
import com.recyclerview.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class DefectiveStockAdapter extends BaseQuickAdapter {

    public DefectiveStockAdapter(ArrayList<EngineerStockDisplay> data) {
        super(R.layout.list_item_my_defective,data);
    }

    protected void bindStock(BaseViewHolder holder, EngineerStockDisplay category) {
        // getType() must not return null because toString is called on it directly; the name goes
        // through string concatenation, so a null name shows as "null".
        holder.setText(R.id.spareType,category.getType().toString())
                .setText(R.id.spareName, "" + category.getName())
                .setText(R.id.spareQuantity, "Quantity: " + category.getQuantity());
        // The image comes from a fixed base URL plus the entry's image id. It is resized to 150 by
        // 150, with the same placeholder drawable used while loading and on error.
        com.squareup.picasso.Picasso.with(mContext)
                .load("http://images.example/image/" + category.getImageId())
                .resize(150, 150)
                .placeholder(R.drawable.spare_parts_holder)
                .error(R.drawable.spare_parts_holder)
                .into((CircularImageView) holder.getView(R.id.spareImage));
    }


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindStock(helper, (EngineerStockDisplay) item);
    }
}
