/*
 * Turns a tap on a row of the string list into a callback carrying the string at that row.
 */
package com.belvilin.android.se.fragments;

import android.view.View;

import com.recyclerview.library.adapter.base.listener.OnItemClickListener;
import com.recyclerview.library.adapter.base.BaseQuickAdapter;

class StringListClickListener extends OnItemClickListener {
    final StringListFragment fragment;

    StringListClickListener(StringListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, final View view, final int position) {
        // Reads the fragment's items at tap time, so that list must be the one the adapter shows;
        // a null listener throws.
        fragment.listener.onStringSelected(fragment.items.get(position));
    }
}
