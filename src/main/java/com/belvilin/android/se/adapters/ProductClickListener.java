/*
 * Passes the product bound to a row's mainTouch area to ProductAdapter's listener, which is looked
 * up anew on each tap.
 */
package com.belvilin.android.se.adapters;

import android.view.View;

import com.belvilin.android.se.models.Product;

class ProductClickListener implements View.OnClickListener {
    final ProductAdapter adapter;
    final Product product;

    ProductClickListener(ProductAdapter adapter, Product product) {
        this.adapter = adapter;
        this.product = product;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onProductSelected(product);
    }
}
