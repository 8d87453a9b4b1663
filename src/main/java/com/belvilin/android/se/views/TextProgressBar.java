/*
 * Horizontal progress bar that draws, along the view's vertical middle, a reached line, the
 * percentage text right after it and an unreached line to the end. Attributes set the colours,
 * strokes, text size and padding over fixed defaults. onMeasure computes the track width that
 * onDraw splits between the lines and the text.
 */
package com.belvilin.android.se.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

import com.belvilin.android.se.R;

public class TextProgressBar extends ProgressBar {

    private final int defaultProgressColor = 0xFF3498db;
    private final int defaultBackgroundColor = 0xFFCCCCCC;
    /**
     * Field initializers run after the ProgressBar constructor, so getContext is already available
     * for these conversions.
     */
    private final float defaultProgressStroke = dpToPx(1.5f);
    private final float defaultBackgroundStroke = dpToPx(0.75f);
    private final float defaultTextSize = spToPx(10f);
    private final int defaultTextColor = 0xFF3498db;
    private final float defaultTextPadding = dpToPx(1f);
    protected Paint paint;
    protected int progressColor = defaultProgressColor;
    protected int backgroundColor = defaultBackgroundColor;
    protected int textColor = defaultTextColor;
    protected float progressStroke = defaultProgressStroke;
    protected float backgroundStroke = defaultBackgroundStroke;
    protected float textSize = defaultTextSize;
    protected float textPadding = defaultTextPadding;
    private int trackWidth;

    public TextProgressBar(Context context) {
        this(context, null);
    }

    public TextProgressBar(Context context, AttributeSet attrs) {

        this(context, attrs, 0);
    }

    public TextProgressBar(Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);

        paint = new Paint();

        // Indexes follow R.styleable.HorizontalProgressBar. Each default is the field value set
        // above.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HorizontalProgressBar);
        progressColor = typedArray.getColor(0, progressColor);
        backgroundColor = typedArray.getColor(5, backgroundColor);
        textColor = typedArray.getColor(2, textColor);
        progressStroke = typedArray.getDimension(1, progressStroke);
        backgroundStroke = typedArray.getDimension(6, backgroundStroke);
        textSize = typedArray.getDimension(4, textSize);
        textPadding = typedArray.getDimension(3, textPadding);
        typedArray.recycle();

        // Set on the paint here because measureHeight and onDraw read text metrics from it.
        paint.setTextSize(textSize);

    }

    private int measureHeight(int measureSpec) {

        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);

        int result = 0;
        if (mode == MeasureSpec.EXACTLY) {
            result = size;
        } else {
            int textHeight = (int) (paint.descent() - paint.ascent());
            System.out.println("measureHeight---descent:" + paint.descent() + "---ascent:" + paint.ascent());
            // Without an exact height, the content height is the larger of the text's line height
            // and the thicker stroke, plus vertical padding: text 27 px tall with strokes 4 and 2
            // and no padding gives 27. AT_MOST then caps this at the given size.
            result = (int) (getPaddingBottom() + getPaddingTop() + Math.max(textHeight,
                    Math.max(progressStroke, backgroundStroke)));
            if (mode == MeasureSpec.AT_MOST) {
                result = Math.min(result, size);
            }
        }
        return result;
    }

    protected float dpToPx(final float dp) {

        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics());
    }

    protected float spToPx(final float sp) {

        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getContext().getResources().getDisplayMetrics());
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {

        canvas.save();

        // The origin moves to the left padding and the vertical centre, so every line is drawn at
        // y 0.
        canvas.translate(getPaddingLeft(), getHeight() / 2);

        boolean drawUnreachedBar = true;

        String text = getProgress() + "%";
        int textWidth = (int) paint.measureText(text);

        // The reached length scales only the space left after the text and its padding on both
        // sides: track 500, padding 3, text width 44 and 40 percent give 180, with the text at 183
        // and the unreached line from 230 to 500.
        float progressEndX = getProgress() * 1f / getMax() * (trackWidth - 2 * textPadding - textWidth);
        // If the line and text would overshoot the track, the line stops where the text still fits
        // at the right edge, and no unreached line is drawn.
        if (progressEndX + 2 * textPadding + textWidth > trackWidth) {
            progressEndX = trackWidth - 2 * textPadding - textWidth;
            drawUnreachedBar = false;
        }

        // At 0 percent no reached line is drawn.
        if (progressEndX > 0) {

            paint.setColor(progressColor);
            paint.setStrokeWidth(progressStroke);
            canvas.drawLine(0, 0, progressEndX, 0, paint);
        }

        paint.setColor(textColor);
        int x = (int) (textPadding + progressEndX);
        // Shifts the baseline by half of ascent plus descent so the text is centred on the line.
        int y = (int) (-(paint.ascent() + paint.descent()) / 2);
        System.out.println("draw---descent:" + paint.descent() + "---ascent:" + paint.ascent());
        canvas.drawText(text, x, y, paint);

        if (drawUnreachedBar) {

            float unreachedBarStartX = progressEndX + 2 * textPadding + textWidth;
            paint.setColor(backgroundColor);
            paint.setStrokeWidth(backgroundStroke);
            canvas.drawLine(unreachedBarStartX, 0, trackWidth, 0, paint);
        }

        canvas.restore();
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Width always takes the spec's size, whatever its mode.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec);
        setMeasuredDimension(width, height);

        trackWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
    }
}
