package com.belvilin.android.se.adapters;

import com.belvilin.android.se.models.Product;

/**
 * Receives the product whose row was tapped in ProductAdapter.
 */
public interface ProductListener {
    void onProductSelected(Product product);
}
