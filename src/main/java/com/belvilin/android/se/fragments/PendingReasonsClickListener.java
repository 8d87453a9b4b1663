package com.belvilin.android.se.fragments;

import android.view.View;

/**
 * Forwards a tapped row of the reasons dialog to the fragment's listener.
 */
class PendingReasonsClickListener extends com.a.a.a.a.c.b_2 {
    final PendingReasonsFragment fragment;

    PendingReasonsClickListener(PendingReasonsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSimpleItemClick(com.a.a.a.a.b_2 adapter, final View view, final int position) {
        // Position indexes the fragment's list. It throws if no listener was set or the list was
        // replaced after the view was built.
        fragment.listener.onReasonSelected(fragment.reasons.get(position));
    }
}
