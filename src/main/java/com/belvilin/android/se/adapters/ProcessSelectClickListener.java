package com.belvilin.android.se.adapters;

import android.view.View;

import com.belvilin.android.se.models.BTRPreProcess;
import com.recyclerview.library.adapter.base.BaseViewHolder;

/**
 * Forwards a selection click to the adapter's itemClickListener, passing this row's process and
 * holder.getAdapterPosition(). The holder is the one captured at bind time.
 */
class ProcessSelectClickListener implements View.OnClickListener
{

    final ComplaintMultiItemAdapter owner;
    final BTRPreProcess process;
    final BaseViewHolder holder;

    ProcessSelectClickListener(ComplaintMultiItemAdapter adapter, BTRPreProcess activeProcess, BaseViewHolder activeHolder)
    {
        owner = adapter;
        process = activeProcess;
        holder = activeHolder;
    }

    @Override
    public void onClick(View view) {
        owner.itemClickListener.onPreProcessClick(process, holder.getAdapterPosition());
    }

}
