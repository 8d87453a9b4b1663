/*
 * Shows customers as rows of name and complaint id and narrows them through CustomerFilter.
 * originalItems keeps the full list and filteredItems the current subset. getCount, getItem and
 * getView all read filteredItems, so the list follows the latest filter result. Each row is
 * inflated once and then reused through a CustomerViewHolder kept in the view's tag.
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

public class CustomerFilterAdapter extends BaseAdapter implements Filterable {
    /**
     * The full list passed to the constructor; filtering reads it and never modifies it.
     */
    List<CustomerFilterItem> originalItems = null;
    List<CustomerFilterItem> filteredItems = new ArrayList<>();
    public Context context;

    public CustomerFilterAdapter(Context context, ArrayList<CustomerFilterItem> players) {
        this.context = context;
        this.originalItems = players;
        // Both fields point to the same list at first, so every item is visible until a filter
        // publishes its results.
        filteredItems = players;
    }


    /**
     * Let the client retrieve the item at a particular position
     *
     * @param position the position of the item we want
     * @return the item at the specified position
     */
    public CustomerFilterItem getItemAt(int position) {

        // The position indexes the filtered list, not originalItems.
        return filteredItems.get(position);
    }


    @Override
    public int getCount() {
        return filteredItems.size();
    }

    @Override
    public Filter getFilter() {
        // Each call creates a new filter that works on this adapter's lists.
        return new CustomerFilter(this);
    }


    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }


    @Override
    public long getItemId(int position) {
        // The id is only the filtered position, so it does not stay the same across filter
        // changes.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        //get the property we are displaying
        CustomerFilterItem item = getItemAt(position);
        //get the inflater and inflate the XML layout for each item
        CustomerViewHolder holder = null;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_filter_customer, parent, false);
            holder = new CustomerViewHolder(this);
            holder.nameView = (TextView) convertView.findViewById(R.id.customerName);
            holder.complaintIdView = (TextView) convertView.findViewById(R.id.complaintId);

            convertView.setTag(holder);
        }else{
            holder = (CustomerViewHolder) convertView.getTag();
        }
        try {
            // Because of the string concatenation, a null name or complaint id is shown as the
            // text "null".
            holder.nameView.setText("" + item.getName());
            holder.complaintIdView.setText("" + item.getComplaintId());
        }catch(NullPointerException e){
            e.printStackTrace();
        }
        return convertView;

    }


}
