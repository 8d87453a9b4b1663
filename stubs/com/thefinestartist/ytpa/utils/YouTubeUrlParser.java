// Stand-in for the YouTube player activity's link parser.
package com.thefinestartist.ytpa.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class YouTubeUrlParser {

    private static final Pattern VIDEO_ID = Pattern.compile("(?:youtu\\.be/|youtube\\.com/(?:watch\\?(?:.*&)?v=|embed/|v/))([\\w-]{11})");

    /** The video id in a YouTube link, or null when link holds none. */
    public static String getVideoId(String link) {
        Matcher matcher = VIDEO_ID.matcher(link);
        return matcher.find() ? matcher.group(1) : null;
    }
}
