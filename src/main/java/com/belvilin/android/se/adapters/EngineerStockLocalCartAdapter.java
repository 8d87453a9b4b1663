/*
 * Shows stock rows for the local cart. Each EngineerStockDisplay gets its quantity and name as
 * text and a round picture loaded from the image service by its image id. convert casts each list
 * item and hands it to bindStock, which also attaches a LocalCartImageClickListener so that
 * tapping the picture opens that item's image full screen.
 */
package com.belvilin.android.se.adapters;

import com.squareup.picasso.Picasso;
import com.pkmmte.view.CircularImageView;
import com.belvilin.android.se.R;
import com.belvilin.android.se.models.EngineerStockDisplay;
import com.recyclerview.library.adapter.base.BaseQuickAdapter;
import com.recyclerview.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class EngineerStockLocalCartAdapter extends BaseQuickAdapter {
    public EngineerStockLocalCartAdapter(ArrayList<EngineerStockDisplay> data) {
        super(R.layout.list_item_filter_local_carts, data);
    }

    /**
     * Concatenating with "" turns the values into text, so a quantity of 3 shows as "3" and a null
     * name shows as "null".
     */
    protected void bindStock(BaseViewHolder viewHolder, EngineerStockDisplay engineerStockDisplay) {
        viewHolder.setText(R.id.spareQuantity, ""+ engineerStockDisplay.getQuantity())
                .addOnClickListener(R.id.spareImage)
                .setText(R.id.spareName, ""+engineerStockDisplay.getName());

        Picasso.with(mContext).load("http://service-api.example/image/"+engineerStockDisplay.getImageId())
                .resize(150, 150)
                .placeholder(R.drawable.spare_parts_holder)
                .error(R.drawable.spare_parts_holder)
                .into((CircularImageView) viewHolder.getView(R.id.spareImage));

        // A view holds one click listener, so this replaces any listener already on spareImage,
        // and it captures this row's item on every bind.
        viewHolder.getView(R.id.spareImage).setOnClickListener(new LocalCartImageClickListener(this, engineerStockDisplay));
    }

    // Binds one list item through the typed binder
    @Override
    protected void convert(BaseViewHolder viewHolder, Object item) {
        // Every item must be an EngineerStockDisplay; any other type throws ClassCastException
        // when its row is bound.
        bindStock(viewHolder, (EngineerStockDisplay) item);
    }
}
