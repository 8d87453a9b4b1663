/*
 * Binds each video tutorial into a row with its title, description and a circular thumbnail. A tap
 * anywhere on the row opens the video through VideoClickListener.
 */
package com.belvilin.android.se.adapters;

import com.squareup.picasso.Picasso;
import com.pkmmte.view.CircularImageView;
import com.belvilin.android.se.R;
import com.belvilin.android.se.models.VideoTutorial;
import com.recyclerview.library.adapter.base.BaseQuickAdapter;
import com.recyclerview.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class VideoAdapter extends BaseQuickAdapter {

    public VideoAdapter(ArrayList<VideoTutorial> data) {
        super(R.layout.list_item_video, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindVideo(helper, (VideoTutorial) item);
    }

    protected void bindVideo(BaseViewHolder helper, VideoTutorial video) {
        // Concatenating with "" shows a null title or description as the text "null".
        helper.setText(R.id.videoName, "" + video.getTitle())
                .setText(R.id.videoDescription, "" + video.getDescription());
        Picasso.with(mContext).load("http://images.example/image/" + video.getImageId()).resize(150, 150)
                .placeholder(R.drawable.spare_parts_holder)
                .error(R.drawable.spare_parts_holder)
                .into(((CircularImageView) helper.getView(R.id.videoImage)));
        // The listener is set on itemView, so a tap anywhere on the row plays the video, and each
        // bind replaces the reused row's earlier listener.
        helper.itemView.setOnClickListener(new VideoClickListener(this, video));
    }
}
