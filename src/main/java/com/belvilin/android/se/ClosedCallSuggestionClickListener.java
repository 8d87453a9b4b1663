package com.belvilin.android.se;

import android.view.View;
import android.widget.AdapterView;

import com.belvilin.android.se.models.CustomerFilterItem;

class ClosedCallSuggestionClickListener implements AdapterView.OnItemClickListener {
    final ClosedCallsActivity activity;

    ClosedCallSuggestionClickListener(ClosedCallsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The item's position is the complaint's index, stored when the suggestions were built in
        // ClosedCallGroupsCallback.
        CustomerFilterItem item = (CustomerFilterItem) adapterView.getItemAtPosition(position);
        // The search view is closed and hidden before that position is handed to the layout
        // manager.
        activity.searchView.closeSearch();
        activity.searchView.setVisibility(View.GONE);
        activity.closedCallsRecyclerView.getLayoutManager().scrollToPosition(item.getPosition());
    }
}
