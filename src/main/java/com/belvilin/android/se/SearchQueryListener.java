/*
 * Passes every text change and every submit in the search view to the search adapter's filter.
 * Both methods return false, so the search view's own handling also runs.
 */
package com.belvilin.android.se;

import com.miguelcatalan.materialsearchview.MaterialSearchView;

class SearchQueryListener implements MaterialSearchView.OnQueryTextListener {

    final SEActivity activity;

    SearchQueryListener(SEActivity activity) {
        this.activity = activity;
    }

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
