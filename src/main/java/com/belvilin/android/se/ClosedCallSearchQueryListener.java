package com.belvilin.android.se;

import com.miguelcatalan.materialsearchview.MaterialSearchView;

class ClosedCallSearchQueryListener implements MaterialSearchView.OnQueryTextListener {
    final ClosedCallsActivity activity;

    ClosedCallSearchQueryListener(ClosedCallsActivity activity) {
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
