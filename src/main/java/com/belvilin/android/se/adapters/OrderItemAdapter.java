/*
 * Shows the lines of an order: name, unit price, quantity, a total computed as price times
 * quantity, and a round picture loaded by image id. convert casts each item to
 * EngineerStockDisplay and passes it to bindOrderItem.
 */
package com.belvilin.android.se.adapters;

import com.squareup.picasso.Picasso;
import com.pkmmte.view.CircularImageView;
import com.belvilin.android.se.R;
import com.belvilin.android.se.models.EngineerStockDisplay;
import com.recyclerview.library.adapter.base.BaseQuickAdapter;
import com.recyclerview.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class OrderItemAdapter extends BaseQuickAdapter {
    public OrderItemAdapter(ArrayList<EngineerStockDisplay> data) {
        super(R.layout.list_item_my_order, data);
    }

    protected void bindOrderItem(BaseViewHolder viewHolder, EngineerStockDisplay orderItem) {
        // The total is recomputed on each bind. For example, a price of 12.5 and a quantity of 4
        // give 50.0, shown as "Total Price: Rs.50.00".
        double tPrice = orderItem.getPrice() * orderItem.getQuantity();
        // %.2f rounds to two decimals in the default locale, so 7.456 shows as 7.46, and the
        // decimal separator follows the device locale.
        viewHolder.setText(R.id.spareName, "" + orderItem.getName())
                .setText(R.id.spareTotalPrice, "Total Price: Rs." + String.format("%.2f", tPrice))
                .setText(R.id.sparePrice, "Price:  Rs." + String.format("%.2f", orderItem.getPrice()))
                .setText(R.id.spareQuantity, "Quantity: " + orderItem.getQuantity());

        // The same drawable serves as placeholder while loading and as the error image. The result
        // is resized to 150 by 150 before going into the CircularImageView.
        Picasso.with(mContext).load("http://service-api.example/image/" + orderItem.getImageId())
                .resize(150, 150)
                .placeholder(R.drawable.spare_parts_holder)
                .error(R.drawable.spare_parts_holder)
                .into((CircularImageView) viewHolder.getView(R.id.spareImage));
    }

    // Binds one list item through the typed binder
    @Override
    protected void convert(BaseViewHolder viewHolder, Object item) {
        bindOrderItem(viewHolder, (EngineerStockDisplay) item);
    }
}
