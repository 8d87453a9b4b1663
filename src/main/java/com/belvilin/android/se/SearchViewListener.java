package com.belvilin.android.se;

import android.view.View;

import com.miguelcatalan.materialsearchview.j;

class SearchViewListener implements j {
    final ClosedCallsActivity activity;

    SearchViewListener(ClosedCallsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // Visibility follows the two callbacks: visible on a(), gone on b().
        activity.searchView.setVisibility(View.VISIBLE);
    }

    @Override
    public void b() {
        activity.searchView.setVisibility(View.GONE);
    }
}
