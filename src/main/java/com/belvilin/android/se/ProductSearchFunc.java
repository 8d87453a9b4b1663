package com.belvilin.android.se;

import android.text.TextUtils;

import com.belvilin.android.se.models.Product;
import com.belvilin.android.se.network.ApiClient;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;

class ProductSearchFunc implements rx.functions.Func1 {
    final ProductSearchActivity activity;

    ProductSearchFunc(ProductSearchActivity activity) {
        this.activity = activity;
    }

    /**
     * A non-empty query asks the server for suggestions, passing 0 and 30. An empty query emits an
     * empty list instead, which clears the suggestion list. A request still pending for older
     * text is dropped first, so its reply can't replace these suggestions. Always returns true.
     */
    public Boolean search(String query) {
        if (activity.suggestionSubscription != null)
            activity.suggestionSubscription.unsubscribe();
        if (!TextUtils.isEmpty(query)) {
            activity.suggestionSubscription = ApiClient.getApi().retrieveProductSuggestions(activity.loginData.getAuthToken(),
                    query, 0, 30)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ProductSuggestionsAction(this),
                         new SearchErrorAction(this));
        } else {

            activity.suggestionSubscription = rx.Observable.just((Object) new ArrayList<Product>())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new EmptySearchAction(this),
                         new EmptySearchErrorAction(this));
        }

        return true;
    }

    @Override
    public Object call(Object object) {
        return search((String) object);
    }

}
