/*
 * Turns a tap on a row of the pending-reasons list into a callback carrying the reason at that
 * row.
 */
package com.belvilin.android.se.fragments;

import android.view.View;

import com.recyclerview.library.adapter.base.listener.OnItemClickListener;
import com.recyclerview.library.adapter.base.BaseQuickAdapter;

class PendingReasonsClickListener extends OnItemClickListener {
    final PendingReasonsFragment fragment;

    PendingReasonsClickListener(PendingReasonsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, final View view, final int position) {
        // Reads the fragment's list at tap time, so position must index that same list; a null
        // listener throws here.
        fragment.listener.onReasonSelected(fragment.reasons.get(position));
    }
}
