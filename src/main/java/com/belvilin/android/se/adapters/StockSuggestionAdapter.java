/*
 * Binds engineer stock entries into cart rows with type, name, ERP code and a round image. Each
 * bind makes an image-click listener for the gallery and a row-click listener that also holds the
 * view holder. The row listener reaches MyCartItemListener through the adapter's listener field,
 * which setListener fills. The raw adapter type means convert casts each item.
 */
package com.belvilin.android.se.adapters;

import com.squareup.picasso.Picasso;
import com.pkmmte.view.CircularImageView;
import com.belvilin.android.se.R;
import com.belvilin.android.se.models.EngineerStockDisplay;
import com.recyclerview.library.adapter.base.BaseQuickAdapter;
import com.recyclerview.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/**
 * Cart rows. A tap on the row reports the item and a position to the listener given through
 * setListener.
 */
public class StockSuggestionAdapter extends BaseQuickAdapter {
    /**
     * Null until setListener runs. It has package access so classes in this package can reach it.
     */
    MyCartItemListener listener;
    public StockSuggestionAdapter(ArrayList<EngineerStockDisplay> data) {
        // Rows use list_item_filter_my_cart, which must hold spareType, spareName, spareErpCode,
        // spareImage and mainTouch.
        super(R.layout.list_item_filter_my_cart, data);
    }

    /**
     * Set this before any row can be tapped, because the row click listener calls it without a
     * null check.
     */
    public void setListener(MyCartItemListener listener) {
        this.listener = listener;
    }

    /**
     * Called on every bind, including for recycled rows, so each text view is set on every path.
     */
    protected void bindStock(BaseViewHolder viewHolder, EngineerStockDisplay engineerStockDisplay) {
        // getType() must not return null, since toString() is called on its result directly.
        viewHolder.setText(R.id.spareType, engineerStockDisplay.getType().toString())
                .addOnClickListener(R.id.spareImage)
                .addOnClickListener(R.id.mainTouch)
                .setText(R.id.spareName, "" + engineerStockDisplay.getName());

        // When there is no ERP code, the spareErpCode view is cleared, so a recycled row does not
        // keep the code of the item it showed before.
        if (engineerStockDisplay.getErpCode() != null) {
            // Prefixing "" turns the code into a String for setText.
            viewHolder.setText(R.id.spareErpCode, "" + engineerStockDisplay.getErpCode());
        } else {
            viewHolder.setText(R.id.spareErpCode, "");
        }

        // The image id is appended to a fixed service base URL and loaded at 150x150 px. The
        // placeholder shows while loading and again on failure.
        Picasso.with(mContext).load("http://service-api.example/image/" + engineerStockDisplay.getImageId())
                .resize(150, 150)
                .placeholder(R.drawable.spare_parts_holder)
                .error(R.drawable.spare_parts_holder)
                .into((CircularImageView) viewHolder.getView(R.id.spareImage));

        // Made per bind, so a recycled row's image tap refers to the entry bound last.
        viewHolder.getView(R.id.spareImage).setOnClickListener(new MyCartImageClickListener(this, engineerStockDisplay));
        // The holder is passed along so the position is read when the row is tapped, not when it
        // is bound.
        viewHolder.getView(R.id.mainTouch).setOnClickListener(new MyCartItemClickListener(this, engineerStockDisplay, viewHolder));
    }

    // Binds one list item through the typed binder
    @Override
    protected void convert(BaseViewHolder viewHolder, Object item) {
        // An item of any other type throws ClassCastException here.
        bindStock(viewHolder, (EngineerStockDisplay) item);
    }
}
