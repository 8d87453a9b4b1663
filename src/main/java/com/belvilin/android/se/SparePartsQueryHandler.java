package com.belvilin.android.se;

import android.text.TextUtils;

import com.belvilin.android.se.models.SparePart;
import com.belvilin.android.se.network.ApiClient;

import java.util.ArrayList;

import rx.functions.Func1;
import rx.android.schedulers.AndroidSchedulers;

class SparePartsQueryHandler implements Func1<String, Boolean> {

    final SparePartsActivity activity;

    SparePartsQueryHandler(SparePartsActivity activity) {
        this.activity = activity;
    }

    @Override
    public Boolean call(String newText) {
        // Non-empty text is sent to the server with 0 and 10, where the search screen uses 0 and
        // 30. Empty text swaps in an empty list, so old suggestions clear. A request still pending
        // for older text is dropped first, so its reply can't replace these suggestions.
        if(activity.loadSubscription != null)
            activity.loadSubscription.unsubscribe();
        if(!TextUtils.isEmpty(newText)) {
            // The new subscription replaces the one stored on the activity.
            activity.loadSubscription = ApiClient.getApi().retrieveSparePartsSuggestions(activity.
                            loginData.getAuthToken(), newText, 0, 10)
                    .observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new SparePartsSuggestionsSuccessAction(this),
                            new SparePartsSuggestionsErrorAction(this));
        } else {
            // emits the empty list as a single item
            activity.loadSubscription = rx.Observable.just((Object) new ArrayList<SparePart>())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SparePartsLocalSuggestionsAction(this),
                            new SparePartsLocalErrorAction(this));
        }
        return true;
    }
}
