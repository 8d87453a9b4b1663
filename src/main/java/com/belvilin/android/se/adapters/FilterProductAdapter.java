package com.belvilin.android.se.adapters;

import com.a.a.a.a.b_2;
import com.a.a.a.a.g;
import com.f.a.ak;
import com.pkmmte.view.CircularImageView;
import com.belvilin.android.se.R;
import com.belvilin.android.se.models.SparePart;

import java.util.ArrayList;

public class FilterProductAdapter extends b_2 {

    public FilterProductAdapter(ArrayList<SparePart> data) {
        super(R.layout.list_item_filter_products, data);
    }

    @Override
    protected void b(g helper, Object item) {
        bindPart(helper, (SparePart) item);
    }

    protected void bindPart(g helper, SparePart part) {
        // Prefixing "" makes a null name show as the text "null" instead of failing.
        helper.a(R.id.productName, "" + part.getName())
                .c(R.id.productImage)
                .a(R.id.productCategory, "Category: " + part.getCategory())
                .a(R.id.productType, "Type: " + part.getType());
        // Every row builds a URL, and a null id gives one ending in "null". The click listener
        // checks the id before opening the gallery.
        ak.a(b).a("http://images.example/image/" + part.getImageId()).a(150, 150)
                .a(R.drawable.spare_parts_holder)
                .b(R.drawable.spare_parts_holder)
                .a(((CircularImageView) helper.d(R.id.productImage)));
        helper.d(R.id.productImage).setOnClickListener(new FilterProductImageClickListener(this, part));
    }
}
