// Stand-in for the YouTube player: its PlayerStyle.
package com.google.android.youtube.player;

public interface YouTubePlayer {
    enum PlayerStyle {
        /**
         * Only DEFAULT exists here; the YouTube player also has MINIMAL and CHROMELESS.
         */
        DEFAULT
    }
}
