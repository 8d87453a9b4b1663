/*
 * Filters a CustomerFilterAdapter by complaint id or customer name. Each run scans the full
 * originalItems list, then publishes the matches as the adapter's filteredItems and refreshes the
 * list.
 */
package com.belvilin.android.se.adapters;

import android.widget.Filter;

import com.belvilin.android.se.models.CustomerFilterItem;

import java.util.ArrayList;

class CustomerFilter extends Filter {
    final CustomerFilterAdapter adapter;

    CustomerFilter(CustomerFilterAdapter adapter) {
        this.adapter=adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        // Matching is a case-insensitive substring test: query "ra" keeps id "RA-7" or any name
        // containing "ra", and an empty query keeps every item.
        String filterString = constraint.toString().toLowerCase();

        FilterResults results = new FilterResults();

        int count = adapter.originalItems.size();
        final ArrayList<CustomerFilterItem> nlist = new ArrayList<CustomerFilterItem>(count);

        CustomerFilterItem filterableString ;

        for (int i = 0; i < count; i++) {
            filterableString = adapter.originalItems.get(i);
            // There is no null check here, so every item needs a non-null complaint id and a
            // non-null name.
            if (filterableString.getComplaintId().toLowerCase().contains(filterString) || filterableString.getName().toLowerCase().contains(filterString)) {
                nlist.add(filterableString );
            }
        }

        results.values = nlist;
        results.count = nlist.size();

        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        adapter.filteredItems = ( ArrayList<CustomerFilterItem>) results.values;
        adapter.notifyDataSetChanged();
    }
}
