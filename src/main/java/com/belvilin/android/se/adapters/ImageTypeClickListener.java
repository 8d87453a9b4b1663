package com.belvilin.android.se.adapters;

import android.view.View;

import com.belvilin.android.se.models.ImageTypeHandler;

class ImageTypeClickListener implements View.OnClickListener {
    final ImageTypeAdapter adapter;
    final ImageTypeHandler handler;
    final com.a.a.a.a.g holder;

    ImageTypeClickListener(ImageTypeAdapter host, ImageTypeHandler imageHandler, com.a.a.a.a.g itemHolder) {
        adapter = host;
        handler = imageHandler;
        holder = itemHolder;
    }

    @Override
    public void onClick(View view) {
        // Stored on the handler before notifying, so the listener can read it from the handler.
        handler.setAdapterPosition(holder.getAdapterPosition());
        adapter.selectionListener.onImageTypeSelected(handler);
    }
}
