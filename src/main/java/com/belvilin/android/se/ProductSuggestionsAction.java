/*
 * Shows the server's product suggestions on ProductSearchActivity's RecyclerView and sends taps on
 * them to ProductPickedListener.
 */
package com.belvilin.android.se;

import android.support.v7.widget.LinearLayoutManager;

import com.belvilin.android.se.adapters.ProductAdapter;
import com.belvilin.android.se.models.Content;
import com.belvilin.android.se.models.Product;
import com.belvilin.android.se.models.ServerResponse;

import java.util.ArrayList;

class ProductSuggestionsAction implements rx.functions.Action1 {

    final ProductSearchFunc owner;

    ProductSuggestionsAction(ProductSearchFunc owner) {
        this.owner = owner;
    }

    public void handleSuggestions(ServerResponse<Content<ArrayList<Product>>> serverResponse) {
        if (serverResponse.isSuccess()) {
            Content<ArrayList<Product>> object = serverResponse.getObject();
            // A false flag, null content or an empty product list leaves whatever adapter is
            // already on screen in place.
            if (object != null) {
                ArrayList<Product> products = object.getContent();
                if (products != null && products.size() > 0) {
                    // A new adapter is made for each reply, which is why the listener has to be
                    // set again on every reply.
                    owner.activity.adapter = new ProductAdapter(products);
                    owner.activity.partsSuggestionRecyclerView.setAdapter(owner.activity.adapter);
                    owner.activity.partsSuggestionRecyclerView
                            .setLayoutManager(new LinearLayoutManager(owner.activity));

                    //listener for product click on suggestion list.
                    owner.activity.adapter.setListener(new ProductPickedListener(this));
                }
            }

        }
    }

    @Override
    public void call(Object object) {
        handleSuggestions((ServerResponse<Content<ArrayList<Product>>>) object);
    }
}
