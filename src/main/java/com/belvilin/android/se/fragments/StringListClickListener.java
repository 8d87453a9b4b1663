package com.belvilin.android.se.fragments;

import android.view.View;

/**
 * Forwards a tapped row of the string dialog to the fragment's listener.
 */
class StringListClickListener extends com.a.a.a.a.c.b_2 {
    final StringListFragment fragment;

    StringListClickListener(StringListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSimpleItemClick(com.a.a.a.a.b_2 adapter, final View view, final int position) {
        // A null listener throws here. Position must be within the items list that the adapter was
        // given.
        fragment.listener.onStringSelected(fragment.items.get(position));
    }
}
