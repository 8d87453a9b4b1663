/*
 * Backs a list of closed calls that shows one complaint id per row and can be narrowed by
 * ClosedCallFilter. originalItems holds the full list and filteredItems holds the visible subset.
 * Every position-based method reads filteredItems, so the count and the rows follow the latest
 * filter result.
 */
package com.belvilin.android.se.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.belvilin.android.se.R;
import com.belvilin.android.se.models.CustomerFilterItem;

import java.util.ArrayList;
import java.util.List;

public class ClosedCallFilterAdapter extends BaseAdapter implements Filterable {
    /**
     * The full, unfiltered list; the filter reads it but never changes it.
     */
    List<CustomerFilterItem> originalItems = null;
    List<CustomerFilterItem> filteredItems = new ArrayList<>();
    public Context context;
    public ClosedCallFilterAdapter(Context context, ArrayList<CustomerFilterItem> players) {
        this.context=context;
        this.originalItems = players;
        // Both fields start as the same list, so every item is visible until the first filter
        // result replaces filteredItems.
        filteredItems = players;
    }


    public CustomerFilterItem getItemAt(int position) {
        return filteredItems.get(position);
    }


    @Override
    public int getCount() {
        return filteredItems.size();
    }

    @Override
    public Filter getFilter() {
        // Each call creates a new filter, and every filter works on this adapter's lists.
        return new ClosedCallFilter(this);
    }


    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }


    @Override
    public long getItemId(int position) {
        // Ids are positions in the filtered list, so an item's id changes whenever the filter
        // result changes.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        //get the property we are displaying
        CustomerFilterItem item = getItemAt(position);
        //get the inflater and inflate the XML layout for each item
        ClosedCallViewHolder holder = null;

        // A recycled row reuses the holder stored in its view tag, which skips inflating the
        // layout and looking up the view again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_filter_closed_calls, parent, false);
            holder = new ClosedCallViewHolder(this);
            holder.complaintIdView = (TextView) convertView.findViewById(R.id.complaintId);

            convertView.setTag(holder);
        }else{
            holder = (ClosedCallViewHolder) convertView.getTag();
        }
        try {
            // Concatenation with an empty string shows a null complaint id as the text "null".
            holder.complaintIdView.setText("" + item.getComplaintId());
        }catch(NullPointerException e){
            e.printStackTrace();
        }
        return convertView;

    }


}
