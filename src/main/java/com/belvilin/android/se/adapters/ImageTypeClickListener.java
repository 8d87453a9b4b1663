/*
 * Reports a click on an image type's upload button to the owning adapter's selection listener.
 */
package com.belvilin.android.se.adapters;

import android.view.View;

import com.belvilin.android.se.models.ImageTypeHandler;
import com.recyclerview.library.adapter.base.BaseViewHolder;

class ImageTypeClickListener implements View.OnClickListener {
    final ImageTypeAdapter adapter;
    final ImageTypeHandler handler;
    final BaseViewHolder holder;

    ImageTypeClickListener(ImageTypeAdapter host, ImageTypeHandler imageHandler, BaseViewHolder itemHolder) {
        adapter = host;
        handler = imageHandler;
        holder = itemHolder;
    }

    @Override
    public void onClick(View view) {
        // The handler is stamped with the row's position at click time before being passed on, so
        // the listener receives the current position along with it.
        handler.setAdapterPosition(holder.getAdapterPosition());
        adapter.selectionListener.onImageTypeSelected(handler);
    }
}
