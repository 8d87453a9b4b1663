package com.belvilin.android.se.adapters;

import com.squareup.picasso.Picasso;
import com.pkmmte.view.CircularImageView;
import com.belvilin.android.se.R;
import com.belvilin.android.se.models.EngineerStockDisplay;
import com.recyclerview.library.adapter.base.BaseQuickAdapter;
import com.recyclerview.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/**
 * Cart rows where tapping the row asks SimpleCartItemListener to remove the item. Uses the same
 * layout as StockSuggestionAdapter.
 */
public class SimpleCartAdapter extends BaseQuickAdapter {
    SimpleCartItemListener listener;
    public SimpleCartAdapter(ArrayList<EngineerStockDisplay> data) {
        super(R.layout.list_item_filter_my_cart, data);
    }

    /**
     * Must be set before a row is tapped, because the row click listener calls it without a null
     * check.
     */
    public void setListener(SimpleCartItemListener listener) {
        this.listener = listener;
    }

    protected void bindStock(BaseViewHolder viewHolder, EngineerStockDisplay engineerStockDisplay) {
        // getType() must be non-null, since toString() is called on it directly.
        viewHolder.setText(R.id.spareType, engineerStockDisplay.getType().toString())
                .addOnClickListener(R.id.spareImage)
                .addOnClickListener(R.id.mainTouch)
                .setText(R.id.spareName, "" + engineerStockDisplay.getName());

        // A null ERP code clears the spareErpCode view, so a recycled row keeps no earlier code.
        if (engineerStockDisplay.getErpCode() != null) {
            viewHolder.setText(R.id.spareErpCode, "" + engineerStockDisplay.getErpCode());
        } else {
            viewHolder.setText(R.id.spareErpCode, "");
        }

        Picasso.with(mContext).load("http://service-api.example/image/" + engineerStockDisplay.getImageId())
                .resize(150, 150)
                .placeholder(R.drawable.spare_parts_holder)
                .error(R.drawable.spare_parts_holder)
                .into((CircularImageView) viewHolder.getView(R.id.spareImage));

        viewHolder.getView(R.id.spareImage).setOnClickListener(new SimpleCartImageClickListener(this, engineerStockDisplay));
        // Unlike StockSuggestionAdapter, no position is passed. The item alone identifies what to remove.
        viewHolder.getView(R.id.mainTouch).setOnClickListener(new SimpleCartItemClickListener(this, engineerStockDisplay));
    }

    // Binds one list item through the typed binder
    @Override
    protected void convert(BaseViewHolder viewHolder, Object item) {
        // An item of any other type throws ClassCastException.
        bindStock(viewHolder, (EngineerStockDisplay) item);
    }
}
