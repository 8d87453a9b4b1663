/*
 * Takes each search query and, when it is not empty, emits the activity's current parts list on
 * the main thread into a DefectiveSearchAction for that query. The returned Boolean says whether
 * suggestions should show: true for a non-empty query, false for null or empty.
 */
package com.belvilin.android.se;

import android.text.TextUtils;

import rx.android.schedulers.AndroidSchedulers;

//Consumes the search query to send to next step
class DefectiveSearchFunc implements rx.functions.Func1<String, Boolean> {
    final DefectivePartsActivity defectivePartsActivity;

    DefectiveSearchFunc(DefectivePartsActivity activity) {
        defectivePartsActivity = activity;
    }

    public Boolean startSearch(String query) {
        boolean shouldShow = false;
        if (!TextUtils.isEmpty(query)) {
            // Each search overwrites the activity's subscription field with the new subscription.
            defectivePartsActivity.subscription = rx.Observable.just(defectivePartsActivity.parts).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefectiveSearchAction(this, query), new DefectiveSearchErrorAction(this));

            shouldShow = true;
        }

        return shouldShow;
    }

    @Override
    public Boolean call(String query) {
        return startSearch(query);
    }
}
