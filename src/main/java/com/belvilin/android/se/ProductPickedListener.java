/*
 * When a suggested product is tapped, it is handed back to the caller of the product search
 * activity as JSON and that activity is closed.
 */
package com.belvilin.android.se;

import android.app.Activity;
import android.content.Intent;

import com.belvilin.android.se.adapters.ProductListener;
import com.belvilin.android.se.models.Product;
import com.belvilin.android.se.network.ApiClient;

class ProductPickedListener implements ProductListener {

    final ProductSuggestionsAction owner;

    ProductPickedListener(ProductSuggestionsAction owner) {
        this.owner = owner;
    }

    @Override
    public void onProductSelected(Product product) {

        //finish product search activity and pass product json as a result.
        Intent intent = new Intent();
        // Serialized with ApiClient's Gson under the extra key data, so the receiver has to parse
        // it the same way.
        String productJson = ApiClient.createGson().toJson(product, Product.class);
        intent.putExtra("data", productJson);
        owner.owner.activity.setResult(Activity.RESULT_OK, intent);
        owner.owner.activity.finish();
    }
}
