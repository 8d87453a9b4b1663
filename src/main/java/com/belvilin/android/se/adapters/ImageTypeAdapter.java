/*
 * Lists image types one per row, showing each type's full name and an upload button. The button's
 * label depends on whether an image already exists. Each bind attaches an ImageTypeClickListener
 * that reports the handler to selectionListener, so that listener must be set before any click.
 */
package com.belvilin.android.se.adapters;

import com.belvilin.android.se.R;
import com.belvilin.android.se.models.ImageTypeHandler;
import com.recyclerview.library.adapter.base.BaseQuickAdapter;
import com.recyclerview.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ImageTypeAdapter extends BaseQuickAdapter {

    ImageTypeListener selectionListener;



    public ImageTypeAdapter(List<ImageTypeHandler> data) {
        super(R.layout.list_item_complaint_pre_btr_images, data);
    }

    protected void bindImageType(BaseViewHolder holder, ImageTypeHandler handler) {
        holder.setText(R.id.imageTypeName, handler.getBtrImageTypeFullName());
        // A non-null former image id means an image was uploaded before, so the button reads
        // "Image Update"; otherwise it reads "Image Upload".
        holder.setText(R.id.imageUpload,
                (handler.getFormerImageId() != null) ? "Image Update" : "Image Upload");

        holder.getView(R.id.imageUpload).setOnClickListener(new ImageTypeClickListener(this,handler,holder));
    }

    public void setSelectionListener(ImageTypeListener listener) {
        selectionListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        bindImageType(holder, (ImageTypeHandler) item);
    }
}
