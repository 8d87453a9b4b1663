/*
 * Click handler for the signature prompt. It reports the holder's adapter position to the
 * adapter's listener as the selected slot.
 */
package com.belvilin.android.se.adapters;

import android.view.View;

import com.recyclerview.library.adapter.base.BaseViewHolder;

class SignatureClickListener implements View.OnClickListener {
    final MultipleItemAdapter adapter;
    final BaseViewHolder holder;
    SignatureClickListener(MultipleItemAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
    @Override
    public void onClick(View v) {
        // The position is read at tap time and may be RecyclerView.NO_POSITION if the row is being
        // removed.
        adapter.listener.onImageSlotSelected(holder.getAdapterPosition());
    }
}
