/*
 * Shows products with name, category, type and a round picture. Each bind attaches two listeners:
 * ProductSearchImageClickListener on the picture, and ProductClickListener on the mainTouch area,
 * which hands the product to the ProductListener given through setListener. convert casts each
 * item to Product.
 */
package com.belvilin.android.se.adapters;

import com.squareup.picasso.Picasso;
import com.pkmmte.view.CircularImageView;
import com.belvilin.android.se.R;
import com.belvilin.android.se.models.Product;
import com.recyclerview.library.adapter.base.BaseQuickAdapter;
import com.recyclerview.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class ProductAdapter extends BaseQuickAdapter {
    /**
     * ProductClickListener reads this field at tap time, so setListener can be called after rows
     * are bound. If it is never set, a tap on mainTouch throws NullPointerException.
     */
    ProductListener listener;

    public ProductAdapter(ArrayList<Product> data) {
        super(R.layout.list_item_filter_products, data);
    }

    public void setListener(ProductListener listener) {
        this.listener = listener;
    }

    protected void bindProduct(BaseViewHolder viewHolder, Product product) {
        // Category and type get fixed labels, so a null category shows as "Category: null".
        viewHolder.setText(R.id.productName, "" + product.getName())
                .addOnClickListener(R.id.productImage)
                .addOnClickListener(R.id.mainTouch)
                .setText(R.id.productCategory, "Category: " + product.getCategory())
                .setText(R.id.productType, "Type: " + product.getType());

        Picasso.with(mContext).load("http://service-api.example/image/" + product.getImageId())
                .resize(150, 150)
                .placeholder(R.drawable.spare_parts_holder)
                .error(R.drawable.spare_parts_holder)
                .into((CircularImageView) viewHolder.getView(R.id.productImage));
        // Both listeners are built fresh on each bind around this row's product, so a recycled row
        // never acts on an earlier product.
        viewHolder.getView(R.id.productImage).setOnClickListener(new ProductSearchImageClickListener(this, product));
        viewHolder.getView(R.id.mainTouch).setOnClickListener(new ProductClickListener(this, product));
    }

    // Binds one list item through the typed binder
    @Override
    protected void convert(BaseViewHolder viewHolder, Object item) {
        bindProduct(viewHolder, (Product) item);
    }
}
