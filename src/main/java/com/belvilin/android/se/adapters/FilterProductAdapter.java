/*
 * Binds each spare part into a row with its name, category, type and a circular thumbnail. Tapping
 * the thumbnail opens the part's image full screen through FilterProductImageClickListener.
 */
package com.belvilin.android.se.adapters;

import com.squareup.picasso.Picasso;
import com.pkmmte.view.CircularImageView;
import com.belvilin.android.se.R;
import com.belvilin.android.se.models.SparePart;
import com.recyclerview.library.adapter.base.BaseQuickAdapter;
import com.recyclerview.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class FilterProductAdapter extends BaseQuickAdapter {

    public FilterProductAdapter(ArrayList<SparePart> data) {
        super(R.layout.list_item_filter_products, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Items must be SparePart; any other type throws ClassCastException here.
        bindPart(helper, (SparePart) item);
    }

    protected void bindPart(BaseViewHolder helper, SparePart part) {
        // Concatenating with "" turns a null name into the text "null" rather than throwing.
        helper.setText(R.id.productName, "" + part.getName())
                .addOnClickListener(R.id.productImage)
                .setText(R.id.productCategory, "Category: " + part.getCategory())
                .setText(R.id.productType, "Type: " + part.getType());
        Picasso.with(mContext).load("http://images.example/image/" + part.getImageId()).resize(150, 150)
                .placeholder(R.drawable.spare_parts_holder)
                .error(R.drawable.spare_parts_holder)
                .into(((CircularImageView) helper.getView(R.id.productImage)));
        // A view holds only one OnClickListener, so each bind replaces the listener for the row's
        // earlier part, and a tap always opens the part currently bound.
        helper.getView(R.id.productImage).setOnClickListener(new FilterProductImageClickListener(this, part));
    }
}
