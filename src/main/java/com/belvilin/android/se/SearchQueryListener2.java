package com.belvilin.android.se;

import com.miguelcatalan.materialsearchview.h;

class SearchQueryListener2 implements h {
    final ClosedCallsActivity activity;

    SearchQueryListener2(ClosedCallsActivity activity) {
        this.activity = activity;
    }

    /**
     * Typing and submitting both filter the suggestion adapter with the same text.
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
