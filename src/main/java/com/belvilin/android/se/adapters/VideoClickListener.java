/*
 * Plays a tutorial's YouTube video in YouTubePlayerActivity when its link parses to a video id,
 * and shows a toast otherwise.
 */
package com.belvilin.android.se.adapters;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubePlayer;
import com.belvilin.android.se.models.VideoTutorial;
import com.thefinestartist.ytpa.YouTubePlayerActivity;
import com.thefinestartist.ytpa.enums.Orientation;
import com.thefinestartist.ytpa.utils.YouTubeUrlParser;

class VideoClickListener implements View.OnClickListener {
    final VideoAdapter adapter;
    final VideoTutorial tutorial;

    VideoClickListener(VideoAdapter adapter, VideoTutorial tutorial) {
        this.adapter = adapter;
        this.tutorial = tutorial;
    }

    @Override
    public void onClick(View v) {
        String videoId;
        // The link is used only when YouTubeUrlParser.getVideoId returns non-null for it; a null or rejected link shows
        // a toast. YouTubeUrlParser.getVideoId is called again below to get the id.
        if (tutorial.getLink() != null && YouTubeUrlParser.getVideoId(tutorial.getLink()) != null) {
            // A NullPointerException thrown while building or starting the intent is swallowed, so
            // the tap then does nothing and shows no toast.
            try {
                videoId = YouTubeUrlParser.getVideoId(tutorial.getLink());
                Intent intent = new Intent(adapter.mContext, YouTubePlayerActivity.class);
                // These extras set up the player: the parsed id, the default player style, an
                // orientation that starts in landscape, and handle_error set to true.
                intent.putExtra("video_id", videoId);
                intent.putExtra("player_style", YouTubePlayer.PlayerStyle.DEFAULT);
                intent.putExtra("orientation", Orientation.AUTO_START_WITH_LANDSCAPE);
                intent.putExtra("handle_error", true);
                adapter.mContext.startActivity(intent);
            } catch (NullPointerException e) {
                // Do nothing
            }
        } else {
            Toast.makeText(adapter.mContext, "Invalid video link!", Toast.LENGTH_LONG).show();
        }
    }
}
