/*
 * Fluent settings for a badge: each setter stores one value and returns this, so calls chain in
 * any order. The fields have package access for readers in this package.
 */
package com.belvilin.android.se.views;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

/**
 * What BadgeUtils applies to a badge menu item. A colour left at Color.TRANSPARENT keeps the
 * view's current one.
 */
public class BadgeBuilder {
    /**
     * Null when no icon was given.
     */
    Drawable iconDrawable;
    /**
     * Color.TRANSPARENT is 0, so a fully transparent colour can't be asked for; 0 always means the
     * view keeps its current colour.
     */
    int iconColor = Color.TRANSPARENT;
    int textColor = Color.TRANSPARENT;
    int backgroundColor = Color.TRANSPARENT;

    public BadgeBuilder icon(Drawable icon) {
        this.iconDrawable = icon;
        return this;
    }

    public BadgeBuilder iconTintColor(int color) {
        this.iconColor = color;
        return this;
    }

    public BadgeBuilder textColor(int color) {
        this.textColor = color;
        return this;
    }

    public BadgeBuilder textBackgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }
}
