/*
 * Binds SparePart items into filter rows with name, ERP code, price and a round image. Each bind
 * makes two click listeners that capture this adapter and the part: the image one opens the
 * gallery, and the row one goes to the SparePartListener given through setListener. The whole bind
 * is guarded, so a null field stops it without crashing the list.
 */
package com.belvilin.android.se.adapters;

import com.squareup.picasso.Picasso;
import com.pkmmte.view.CircularImageView;
import com.belvilin.android.se.R;
import com.belvilin.android.se.models.SparePart;
import com.recyclerview.library.adapter.base.BaseQuickAdapter;
import com.recyclerview.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/**
 * Spare part rows with a price. A row tap goes to SparePartListener, and an image tap opens the
 * gallery.
 */
public class SparePartSuggestionAdapter extends BaseQuickAdapter {
    /**
     * Null until setListener runs. It has package access so classes in this package, such as
     * SparePartClickListener, can reach it.
     */
    SparePartListener listener;
    public SparePartSuggestionAdapter(ArrayList<SparePart> data) {
        // Rows use list_item_filter_parts, which must contain spareName, spareErpCode, sparePrice,
        // spareImage and mainTouch.
        super(R.layout.list_item_filter_parts, data);
    }

    public void setListener(SparePartListener listener) {
        this.listener = listener;
    }

    /**
     * Called for each row bind through convert. Recycled rows reuse their views, so every view set
     * here is overwritten on each bind.
     */
    protected void bindSparePart(BaseViewHolder viewHolder, SparePart sparePart) {
        // A NullPointerException anywhere below is caught and printed. The row stays partly bound,
        // and every later step is skipped, including the click listeners.
        try {
            // "%.2f" rounds half-up and uses the default locale's decimal mark, so 1234.5 shows as
            // "Price: Rs. 1234.50".
            viewHolder.setText(R.id.spareName, ""+sparePart.getName())
                    .setText(R.id.spareErpCode, ""+sparePart.getErpCode())
                    .addOnClickListener(R.id.spareImage)
                    .addOnClickListener(R.id.mainTouch)
                    .setText(R.id.sparePrice, "Price: Rs. "+String.format("%.2f", sparePart.getPrice()));

            // The image id is appended to a fixed service base URL, loaded at 150x150 px, with the
            // placeholder used while loading and on error.
            Picasso.with(mContext).load("http://service-api.example/image/" + sparePart.getImageId())
                    .resize(150, 150)
                    .placeholder(R.drawable.spare_parts_holder)
                    .error(R.drawable.spare_parts_holder)
                    .into((CircularImageView) viewHolder.getView(R.id.spareImage));
            // The listener is made for this bind, so a recycled row opens the part bound last.
            viewHolder.getView(R.id.spareImage).setOnClickListener(new SparePartImageClickListener(this, sparePart));
            // The row click calls the listener without a null check, so set it before the list is
            // shown.
            viewHolder.getView(R.id.mainTouch).setOnClickListener(new SparePartClickListener(this, sparePart));
        } catch (NullPointerException e) {
            // The exception is only printed and not rethrown, so the list goes on binding other
            // rows.
            e.printStackTrace();
        }
    }

    // Binds one list item through the typed binder
    @Override
    protected void convert(BaseViewHolder viewHolder, Object item) {
        // An item that is not a SparePart throws ClassCastException.
        bindSparePart(viewHolder, (SparePart) item);
    }
}
