package com.belvilin.android.se.fragments;

import android.view.View;

/**
 * Maps a row tap in the serials dialog to the fragment's listener.
 */
class StockSerialsClickListener extends com.a.a.a.a.c.b_2 {
    final StockSerialsFragment fragment;

    StockSerialsClickListener(StockSerialsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSimpleItemClick(com.a.a.a.a.b_2 adapter, final View view, final int position) {
        // Position indexes the fragment's list, so that list must match what the adapter shows. A
        // null listener throws here.
        fragment.listener.onSerialSelected(fragment.serials.get(position));
    }
}
