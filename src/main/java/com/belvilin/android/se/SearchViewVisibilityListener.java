package com.belvilin.android.se;

import android.view.View;

import com.miguelcatalan.materialsearchview.j;

/**
 * a() shows the search view and b() sets it to GONE, which removes it from layout.
 */
class SearchViewVisibilityListener implements j {

    final SEActivity activity;

    SearchViewVisibilityListener(SEActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.searchView.setVisibility(View.VISIBLE);
    }

    @Override
    public void b() {
        activity.searchView.setVisibility(View.GONE);
    }
}
