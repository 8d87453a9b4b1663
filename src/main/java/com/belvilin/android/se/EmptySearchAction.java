/*
 * Shows a given product list as the suggestions by putting a fresh ProductAdapter and a linear
 * layout on the suggestion RecyclerView.
 */
package com.belvilin.android.se;

import android.support.v7.widget.LinearLayoutManager;

import com.belvilin.android.se.adapters.ProductAdapter;
import com.belvilin.android.se.models.Product;

import java.util.ArrayList;

class EmptySearchAction implements rx.functions.Action1 {

    final ProductSearchFunc owner;

    EmptySearchAction(ProductSearchFunc owner) {
        this.owner = owner;
    }

    public void showSuggestions(ArrayList<Product> lastPickedProducts) {
        owner.activity.adapter = new ProductAdapter(lastPickedProducts);
        owner.activity.partsSuggestionRecyclerView.setAdapter(owner.activity.adapter);
        owner.activity.partsSuggestionRecyclerView
                .setLayoutManager(new LinearLayoutManager(owner.activity));
    }

    @Override
    public void call(Object object) {
        // The cast expects an ArrayList of Product, which is what the empty-query branch of
        // ProductSearchFunc emits.
        showSuggestions((ArrayList<Product>) object);
    }
}
