/*
 * Shows order stock rows with quantity, name and a round picture fetched by image id. Tapping the
 * picture runs OrdersImageClickListener, which opens that image full screen. convert casts each
 * item to EngineerStockDisplay.
 */
package com.belvilin.android.se.adapters;

import com.squareup.picasso.Picasso;
import com.pkmmte.view.CircularImageView;
import com.belvilin.android.se.R;
import com.belvilin.android.se.models.EngineerStockDisplay;
import com.recyclerview.library.adapter.base.BaseQuickAdapter;
import com.recyclerview.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class OrdersAdapter extends BaseQuickAdapter {

    public OrdersAdapter(ArrayList<EngineerStockDisplay> data) {
        super(R.layout.list_item_filter_orders, data);
    }

    protected void bindStock(BaseViewHolder viewHolder, EngineerStockDisplay engineerStockDisplay) {
        viewHolder.setText(R.id.spareQuantity, ""+ engineerStockDisplay.getQuantity())
                .addOnClickListener(R.id.spareImage)
                .setText(R.id.spareName, ""+engineerStockDisplay.getName());

        // The URL is the image-service base plus the id; a null id is appended as the text "null".
        Picasso.with(mContext).load("http://service-api.example/image/"+engineerStockDisplay.getImageId())
                .resize(150, 150)
                .placeholder(R.drawable.spare_parts_holder)
                .error(R.drawable.spare_parts_holder)
                .into((CircularImageView) viewHolder.getView(R.id.spareImage));
        // A view holds one click listener, so this one replaces whatever was set before and
        // carries this row's item.
        viewHolder.getView(R.id.spareImage).setOnClickListener(new OrdersImageClickListener(this, engineerStockDisplay));
    }

    // Binds one list item through the typed binder
    @Override
    protected void convert(BaseViewHolder viewHolder, Object item) {
        bindStock(viewHolder, (EngineerStockDisplay) item);
    }
}
