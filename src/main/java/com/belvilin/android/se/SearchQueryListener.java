package com.belvilin.android.se;

import com.miguelcatalan.materialsearchview.h;

class SearchQueryListener implements h {

    final SEActivity activity;

    SearchQueryListener(SEActivity activity) {
        this.activity = activity;
    }

    /**
     * Changed text and submitted queries feed the same adapter filter, so typing and submitting
     * filter alike.
     */
    @Override
    public boolean a(String newText) {
        activity.searchAdapter.getFilter().filter(newText.toString());
        return false;
    }

    @Override
    public boolean b(String query) {
        activity.searchAdapter.getFilter().filter(query.toString());
        return false;
    }
}
