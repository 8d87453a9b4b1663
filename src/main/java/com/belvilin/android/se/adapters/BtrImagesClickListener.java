/*
 * Opens the image screen for one pre-process row on click. It passes the process, serialized to
 * JSON with the adapter's shared Gson, and the row's adapter position, and expects a result under
 * request code 563.
 */
package com.belvilin.android.se.adapters;

import android.content.Intent;
import android.view.View;

import com.belvilin.android.se.BtrImagesActivity;
import com.belvilin.android.se.models.BTRPreProcess;
import com.recyclerview.library.adapter.base.BaseViewHolder;

class BtrImagesClickListener implements View.OnClickListener
{

    final ComplaintMultiItemAdapter owner;
    final BTRPreProcess process;
    final BaseViewHolder holder;

    BtrImagesClickListener(ComplaintMultiItemAdapter adapter, BTRPreProcess activeProcess, BaseViewHolder activeHolder)
    {
        owner = adapter;
        process = activeProcess;
        holder = activeHolder;
    }

    @Override
    public void onClick(View view) {
        Intent iBtrImages = new Intent(owner.activity, BtrImagesActivity.class);
        iBtrImages.putExtra("data",owner.gson.toJson(process,BTRPreProcess.class));
        // The position is read when the click happens, so it is the row's place now rather than
        // when this listener was created.
        iBtrImages.putExtra("ex_data",holder.getAdapterPosition());
        owner.activity.startActivityForResult(iBtrImages,563);
    }

}
