/*
 * Turns a tap on a row of the serial list into a callback carrying the stock entry at that row.
 */
package com.belvilin.android.se.fragments;

import android.view.View;

import com.recyclerview.library.adapter.base.listener.OnItemClickListener;
import com.recyclerview.library.adapter.base.BaseQuickAdapter;

class StockSerialsClickListener extends OnItemClickListener {
    final StockSerialsFragment fragment;

    StockSerialsClickListener(StockSerialsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, final View view, final int position) {
        // Indexes the fragment's current serials list at tap time; a null listener or a list
        // replaced after the view was built leads to an exception or a mismatched entry.
        fragment.listener.onSerialSelected(fragment.serials.get(position));
    }
}
