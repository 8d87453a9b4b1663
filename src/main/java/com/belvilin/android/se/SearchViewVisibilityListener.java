package com.belvilin.android.se;

import android.view.View;

import com.miguelcatalan.materialsearchview.MaterialSearchView;

/**
 * onSearchViewShown() shows the search view and onSearchViewClosed() sets it to GONE, which removes it from layout.
 */
class SearchViewVisibilityListener implements MaterialSearchView.SearchViewListener {

    final SEActivity activity;

    SearchViewVisibilityListener(SEActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSearchViewShown() {
        activity.searchView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSearchViewClosed() {
        activity.searchView.setVisibility(View.GONE);
    }
}
