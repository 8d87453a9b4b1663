/*
 * Binds each cart entry to a list_item_my_cart row through BaseQuickAdapter. convert casts the
 * item and calls bindCartItem. bindCartItem fills in the name, price and quantity, loads a 150 by
 * 150 circular thumbnail with Picasso, and attaches new delete and image click listeners. The
 * listener given to setListener is one shared field for all rows.
 */
package com.belvilin.android.se.adapters;

import android.widget.ImageButton;

import com.squareup.picasso.Picasso;
import com.pkmmte.view.CircularImageView;
import com.belvilin.android.se.R;
import com.belvilin.android.se.models.EngineerStockDisplay;
import com.recyclerview.library.adapter.base.BaseQuickAdapter;
import com.recyclerview.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/**
 * Cart rows of EngineerStockDisplay, each bound with list_item_my_cart and its own delete and
 * image listeners.
 */
public class CartAdapter extends BaseQuickAdapter<EngineerStockDisplay> {

    public CartAdapter(ArrayList<EngineerStockDisplay> data) {
        super(R.layout.list_item_my_cart, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The cast assumes every item in the data is an EngineerStockDisplay; any other item
        // throws ClassCastException here.
        bindCartItem(helper, (EngineerStockDisplay) item);
    }

    /**
     * Read when the delete button is tapped, so setListener must be called before any row can be
     * tapped.
     */
    CartActionListener listener;

    protected void bindCartItem(BaseViewHolder helper, EngineerStockDisplay stock) {
        // The price uses two decimals in the default locale, so 12.5 shows as "Price: Rs. 12.50".
        helper.setText(R.id.spareName, stock.getName())
                .setText(R.id.sparePrice, "Price: Rs. " + String.format("%.2f", stock.getPrice()))
                .addOnClickListener(R.id.spareImage)
                .setText(R.id.spareQuantity, "Quantity: " + stock.getQuantity());
        ImageButton deleteCartItem = (ImageButton) helper.getView(R.id.buttonDelete);
        // A new listener is made on every bind, so a recycled row always acts on the stock it now
        // shows, along with its current holder.
        deleteCartItem.setOnClickListener(new CartItemClickListener(this, stock, helper));
        // A null image id still builds a URL, ending in "null".
        Picasso.with(mContext).load("http://images.example/image/" + stock.getImageId()).resize(150, 150)
                .placeholder(R.drawable.spare_parts_holder)
                .error(R.drawable.spare_parts_holder)
                .into(((CircularImageView) helper.getView(R.id.spareImage)));
        // Like the delete listener, this one is set again on every bind, so it always carries the
        // stock currently bound to the row.
        helper.getView(R.id.spareImage).setOnClickListener(new CartImageClickListener(this, stock));
    }

    public void setListener(CartActionListener listener) {
        this.listener = listener;
    }
}
