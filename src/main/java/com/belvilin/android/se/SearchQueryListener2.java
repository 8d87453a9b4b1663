package com.belvilin.android.se;

import com.miguelcatalan.materialsearchview.MaterialSearchView;

class SearchQueryListener2 implements MaterialSearchView.OnQueryTextListener {
    final ClosedCallsActivity activity;

    SearchQueryListener2(ClosedCallsActivity activity) {
        this.activity = activity;
    }

    /**
     * Typing and submitting both filter the suggestion adapter with the same text.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        activity.searchAdapter.getFilter().filter(newText.toString());
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        activity.searchAdapter.getFilter().filter(query.toString());
        return false;
    }
}
