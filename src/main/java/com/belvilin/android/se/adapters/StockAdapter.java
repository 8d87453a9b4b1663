/*
 * Binds the engineer's stock items into rows showing ERP code, type, name, unit price, quantity,
 * total price and a circular thumbnail. Tapping the thumbnail goes through
 * StockImageClickListener, which calls openGallery to install this adapter's thumbnail and
 * full-screen loaders before it starts the gallery.
 */
package com.belvilin.android.se.adapters;

import com.etiennelawlor.imagegallery.library.activities.FullScreenImageGalleryActivity;
import com.squareup.picasso.Picasso;
import com.pkmmte.view.CircularImageView;
import com.belvilin.android.se.CustomImageGalleryActivity;
import com.belvilin.android.se.R;
import com.belvilin.android.se.models.EngineerStockDisplay;
import com.recyclerview.library.adapter.base.BaseQuickAdapter;
import com.recyclerview.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class StockAdapter extends BaseQuickAdapter<EngineerStockDisplay> {
    public StockAdapter(ArrayList<EngineerStockDisplay> data) {
        super(R.layout.list_item_my_stock, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindStock(helper, (EngineerStockDisplay) item);
    }

    protected void bindStock(BaseViewHolder helper, EngineerStockDisplay stock) {
        // The total is unit price times quantity: a price of 12.5 and a quantity of 3 give 37.5,
        // shown as "Total Price: Rs.37.50".
        double totalPrice = stock.getPrice() * stock.getQuantity();
        // When the ERP code is null the field is cleared, so a reused row shows no earlier code.
        if (stock.getErpCode() != null) {
            helper.setText(R.id.spareErpCode, "" + stock.getErpCode());
        } else {
            helper.setText(R.id.spareErpCode, "");
        }
        // getType() must return non-null, since toString is called on it.
        helper.setText(R.id.spareType, stock.getType().toString())
                .setText(R.id.spareName, "" + stock.getName())
                .addOnClickListener(R.id.spareImage)
                .setText(R.id.spareTotalPrice, "Total Price: Rs." + String.format("%.2f", totalPrice))
                .setText(R.id.sparePrice, "Price: " + String.format("%.2f", stock.getPrice()))
                .setText(R.id.spareQuantity, "Quantity: " + stock.getQuantity());
        // A null image id still builds a URL ending in "null", and a failed load shows the
        // spare_parts_holder drawable.
        Picasso.with(mContext).load("http://images.example/image/" + stock.getImageId()).resize(150, 150)
                .placeholder(R.drawable.spare_parts_holder)
                .error(R.drawable.spare_parts_holder)
                .into(((CircularImageView) helper.getView(R.id.spareImage)));
        helper.getView(R.id.spareImage).setOnClickListener(new StockImageClickListener(this, stock));
    }

    /**
     * StockImageClickListener calls this before each gallery launch. Both setters are static
     * methods on the activity classes, and each call passes new loader objects.
     */
    public void openGallery() {
        CustomImageGalleryActivity.setImageThumbnailLoader(new GalleryImageLoader(this));
        FullScreenImageGalleryActivity.setFullScreenImageLoader(new LayoutGalleryImageLoader(this));
    }
}
