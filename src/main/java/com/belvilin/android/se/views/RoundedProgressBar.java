/*
 * Circular variant of TextProgressBar: a thin full circle as the track, a thicker clockwise arc
 * from 3 o'clock for progress, and the percentage centred inside, all using geometry that
 * onMeasure computes for onDraw.
 */
package com.belvilin.android.se.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.belvilin.android.se.R;

public class RoundedProgressBar extends TextProgressBar {

    /**
     * Despite its name, this holds the circle's radius, which onDraw uses as both centre and
     * radius. It starts at 30 dp or the attribute value, and onMeasure recomputes it.
     */
    private int diameter = (int) dpToPx(30f);

    private int strokeInset;

    private RectF arcBounds;

    public RoundedProgressBar(Context context) {
        this(context, null);
    }

    public RoundedProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The progress stroke is set to twice the track stroke, replacing any value read from
        // attributes.
        progressStroke = backgroundStroke * 2;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundedProgressBar);
        diameter = (int) typedArray.getDimension(0, diameter);
        typedArray.recycle();

        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }


    @Override
    protected synchronized void onDraw(Canvas canvas) {


        String text = getProgress() + "%";

        float textWidth = paint.measureText(text);

        float textHeight = (paint.descent() + paint.ascent());

        canvas.save();

        // Shifts by half the thicker stroke so that strokes on the circle's outer edge stay inside
        // the view.
        canvas.translate(getPaddingLeft() + strokeInset / 2, getPaddingTop() + strokeInset / 2);

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(backgroundColor);
        paint.setStrokeWidth(backgroundStroke);
        canvas.drawCircle(diameter, diameter, diameter, paint);

        paint.setColor(progressColor);
        paint.setStrokeWidth(progressStroke);
        float sweepAngle = getProgress() * 1f / getMax() * 360;
        canvas.drawArc(arcBounds, 0, sweepAngle, false, paint);

        paint.setColor(textColor);
        paint.setStyle(Paint.Style.FILL);
        // Since ascent is negative, subtracting half of descent plus ascent centres the text
        // vertically on the circle centre.
        canvas.drawText(text, diameter - textWidth / 2f, diameter - textHeight / 2f, paint);

        canvas.restore();
    }


    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {


        strokeInset = (int) Math.max(progressStroke, backgroundStroke);

        int contentDimen = diameter * 2 + strokeInset + getPaddingLeft() + getPaddingRight();

        int widthSize = resolveSize(contentDimen, widthMeasureSpec);
        int heightSize = resolveSize(contentDimen, heightMeasureSpec);

        int size = Math.min(widthSize, heightSize);

        // For example, an exact 200 px size with no padding and strokes of 4 and 2 gives
        // strokeInset 4 and radius 98, so the arc box is 196 px square.
        diameter = (size - getPaddingRight() - getPaddingLeft() - strokeInset) / 2;

        arcBounds = new RectF(0, 0, diameter * 2, diameter * 2);

        setMeasuredDimension(size, size);
    }

}
