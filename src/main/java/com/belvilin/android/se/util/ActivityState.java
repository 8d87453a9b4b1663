/*
 * Holder for a title and a visibility flag that AppPreferences saves and restores as JSON.
 */
package com.belvilin.android.se.util;

public class ActivityState {
    /**
     * A fresh instance has a null title and visible set to false; AppPreferences returns such an
     * instance when nothing can be restored.
     */
    String title;
    boolean visible;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }
}
