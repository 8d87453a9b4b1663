package com.belvilin.android.se.adapters;

import android.view.View;

/**
 * Keeps the row holder rather than a value, so the slot argument is read when clicked.
 */
class SignatureClickListener implements View.OnClickListener {
    final MultipleItemAdapter adapter;
    final com.a.a.a.a.g holder;
    SignatureClickListener(MultipleItemAdapter adapter, com.a.a.a.a.g holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
    @Override
    public void onClick(View v) {
        adapter.listener.onImageSlotSelected(holder.getAdapterPosition());
    }
}
