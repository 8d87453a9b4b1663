/*
 * When a suggestion is picked, closes and hides the search view, then scrolls the customer list to
 * the row position stored in that suggestion.
 */
package com.belvilin.android.se;

import android.view.View;
import android.widget.AdapterView;

import com.belvilin.android.se.models.CustomerFilterItem;

class CustomerSuggestionClickListener implements AdapterView.OnItemClickListener {

    final SEActivity activity;

    CustomerSuggestionClickListener(SEActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CustomerFilterItem selectedPoi=(CustomerFilterItem)parent.getItemAtPosition(position);
        activity.searchView.closeSearch();
        activity.searchView.setVisibility(View.GONE);
        // The target row comes from the item's own stored position, not from its index in the
        // filtered suggestion list.
        activity.customerRecyclerView.getLayoutManager().scrollToPosition(selectedPoi.getPosition());
    }
}
