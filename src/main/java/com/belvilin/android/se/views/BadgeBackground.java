/*
 * Draws the rounded-rectangle background of a badge with more than one character, using a paint
 * whose colour and shadow the badge view sets through getPaint. Its rectangle is the drawable's
 * bounds pulled in by the badge's text inset and shadow radius.
 */
package com.belvilin.android.se.views;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

class BadgeBackground extends Drawable {
    final MaterialBadgeTextView badge;
    private RectF bounds;
    private final Paint paint = new Paint();

    public BadgeBackground(MaterialBadgeTextView badgeTextView) {
        super();
        this.badge = badgeTextView;
        paint.setAntiAlias(true);
    }

    public Paint getPaint() {
        return paint;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void draw(Canvas canvas) {
        // draw depends on setBounds having run first, since bounds starts null. The corner radius
        // is 0.4 of the rectangle's bottom edge, or of its right edge when that is smaller: bounds
        // (5, 11, 55, 19) give 7.6.
        float cornerRadius = (float) (bounds.bottom * 0.4);
        if (bounds.right < bounds.bottom) {
            cornerRadius = (float) (bounds.right * 0.4);
        }
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        if (bounds == null) {
            bounds = new RectF(left + badge.textInset, top + badge.shadowRadius + 4, right - badge.textInset, bottom
                    - badge.shadowRadius - 4);
        } else {
            bounds.set(left + badge.textInset, top + badge.shadowRadius + 4, right - badge.textInset, bottom
                    - badge.shadowRadius - 4);
        }
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }
}
