/*
 * Draws a single-character badge as a filled circle over a larger, soft shadow circle, both
 * centred in the badge view; the fill paint comes from the ShapeDrawable that owns the shape.
 */
package com.belvilin.android.se.views;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.shapes.OvalShape;

class BadgeShape extends OvalShape {
    final MaterialBadgeTextView badge;
    private int diameter;
    private Paint shadowPaint = new Paint();
    private RadialGradient shadowGradient;

    public BadgeShape(MaterialBadgeTextView badgeTextView, int shadowRadius, int diameter) {
        super();
        this.badge = badgeTextView;
        // Writes the shadow radius back into the badge view, which BadgeBackground also reads.
        this.badge.shadowRadius = shadowRadius;
        this.diameter = diameter;
        this.shadowGradient = new RadialGradient(this.diameter / 2, this.diameter / 2, this.badge.shadowRadius,
                new int[]{0x55000000, Color.TRANSPARENT}, null, Shader.TileMode.CLAMP);
        this.shadowPaint.setShader(this.shadowGradient);
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        int viewWidth = this.badge.getWidth();
        int viewHeight = this.badge.getHeight();
        int cx = viewWidth / 2;
        int cy = viewHeight / 2;
        int radius = diameter / 2;
        // With diameter 26 and shadowRadius 7, the shadow circle has radius 20 and the fill circle
        // radius 13.
        canvas.drawCircle(cx, cy, radius + this.badge.shadowRadius, shadowPaint);
        canvas.drawCircle(cx, cy, radius, paint);
    }
}
