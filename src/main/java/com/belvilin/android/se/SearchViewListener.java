/*
 * Ties the closed-calls screen's searchView field to MaterialSearchView open and close events, so
 * the view takes layout space only while a search is open.
 */
package com.belvilin.android.se;

import android.view.View;

import com.miguelcatalan.materialsearchview.MaterialSearchView;

class SearchViewListener implements MaterialSearchView.SearchViewListener {
    final ClosedCallsActivity activity;

    SearchViewListener(ClosedCallsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSearchViewShown() {
        // Visibility follows the two callbacks: visible on onSearchViewShown(), gone on onSearchViewClosed().
        activity.searchView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSearchViewClosed() {
        activity.searchView.setVisibility(View.GONE);
    }
}
