/*
 * Binds SparePart items into rows showing name, ERP code, a two-decimal price and a round image.
 * The adapter uses the raw BaseQuickAdapter type, so convert casts each item. A tap on the image
 * goes to a SparePartListImageClickListener made for that row.
 */
package com.belvilin.android.se.adapters;

import com.squareup.picasso.Picasso;
import com.pkmmte.view.CircularImageView;
import com.belvilin.android.se.R;
import com.belvilin.android.se.models.SparePart;
import com.recyclerview.library.adapter.base.BaseQuickAdapter;
import com.recyclerview.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class SparePartListAdapter extends BaseQuickAdapter {
    public SparePartListAdapter(ArrayList<SparePart> data) {
        // Every row uses list_item_spare_parts, which must hold the spareName, spareErpCode,
        // sparePrice and spareImage views.
        super(R.layout.list_item_spare_parts, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // An item that is not a SparePart throws ClassCastException.
        bindPart(helper, (SparePart) item);
    }

    protected void bindPart(BaseViewHolder helper, SparePart part) {
        // Prefixing "" makes a missing name or ERP code show as the text "null".
        helper.setText(R.id.spareName, "" + part.getName())
                .setText(R.id.spareErpCode, "" + part.getErpCode())
                .addOnClickListener(R.id.spareImage)
                .setText(R.id.sparePrice, "Price: Rs. " + String.format("%.2f", part.getPrice()));
        // The image id is appended to the same base URL that SparePartListImageClickListener uses,
        // so the gallery opens the picture the row shows. The size is 150x150 px, and the
        // placeholder also stands in on error.
        Picasso.with(mContext).load("http://images.example/image/" + part.getImageId()).resize(150, 150)
                .placeholder(R.drawable.spare_parts_holder)
                .error(R.drawable.spare_parts_holder)
                .into(((CircularImageView) helper.getView(R.id.spareImage)));
        // A listener is made per bind, so after recycling, a tap opens the part bound last.
        helper.getView(R.id.spareImage).setOnClickListener(new SparePartListImageClickListener(this, part));
    }
}
