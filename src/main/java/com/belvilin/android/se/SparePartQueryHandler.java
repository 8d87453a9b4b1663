package com.belvilin.android.se;

import android.text.TextUtils;

import com.belvilin.android.se.models.SparePart;
import com.belvilin.android.se.network.ApiClient;

import java.util.ArrayList;

import rx.functions.Func1;
import rx.android.schedulers.AndroidSchedulers;

class SparePartQueryHandler implements Func1<String, Boolean> {

    final SparePartSearchActivity activity;

    SparePartQueryHandler(SparePartSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public Boolean call(String newText) {
        // Non-empty text is sent to the server with 0 and 30, where the spare parts screen uses 0
        // and 10. Empty text swaps in an empty list, so old suggestions disappear. A request still
        // pending for older text is dropped first, so its reply can't replace these suggestions.
        if(activity.pendingSubscription != null)
            activity.pendingSubscription.unsubscribe();
        if(!TextUtils.isEmpty(newText)) {
            // The new subscription replaces the one stored on the activity.
            activity.pendingSubscription = ApiClient.getApi().retrieveSparePartsSuggestions(activity.
                            loginData.getAuthToken(), newText, 0, 30)
                    .observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new SparePartSuggestionsSuccessAction(this),
                            new SparePartSuggestionErrorAction(this));
        } else {
            // emits the empty list as a single item
            activity.pendingSubscription = rx.Observable.just((Object) new ArrayList<SparePart>())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SparePartLocalSuggestionsAction(this),
                            new SparePartLocalErrorAction(this));
        }
        return true;
    }
}
