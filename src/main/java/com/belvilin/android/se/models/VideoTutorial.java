/*
 * Read-only description of a tutorial video. All four strings are null until filled from outside,
 * since there are no setters or constructor arguments.
 */
package com.belvilin.android.se.models;

/**
 * A video tutorial; link is the address of the video.
 */
public class VideoTutorial {

    private String description;
    private String imageId;
    private String link;
    private String title;

    public String getDescription() {
        return description;
    }

    public String getImageId() {
        return imageId;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }
}
