/*
 * A text view that shows a count badge with a drop shadow. One character gets a circular
 * background and longer text a rounded rectangle, and the background is rebuilt whenever the size
 * or background colour changes. Counts from 1 to 99 show as themselves, larger ones as 99+, and
 * anything else as 0, which can be hidden. Highlight mode turns the view into a small plain dot
 * instead, and the first non-blank text set afterwards switches the size back to wrap content.
 */
package com.belvilin.android.se.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.belvilin.android.se.R;

public class MaterialBadgeTextView extends AppCompatTextView {

    private float density;
    /**
     * Set by setHighLightMode and cleared by onTextChanged once real text returns.
     */
    private boolean wrapContentPending;
    int shadowRadius;
    private int shadowDy;
    private int shadowDx;
    private int padding;
    /**
     * Horizontal inset in px, used by both the padding and BadgeBackground.
     */
    int textInset;
    // XML variables
    private int backgroundColor;
    private int textColor;
    private float borderWidth;
    private float alpha;
    private int mode;

    public MaterialBadgeTextView(Context context) {

        this(context, null);
    }

    public MaterialBadgeTextView(Context context, AttributeSet attrs) {

        this(context, attrs, 0);
    }

    public MaterialBadgeTextView(Context context, AttributeSet attrs,
                                 int defStyle) {

        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public static int dpToPx(Context context, float dp) {
        try {
            DisplayMetrics displayMetrics = context.getResources()
                    .getDisplayMetrics();
            dp *= displayMetrics.density;
        } catch (Exception e) {
            // do nothing
        }

        // Rounds to the nearest pixel: 8 dp at density 1.33 is 10.64, plus 0.5 gives 11. If
        // resources can't be read, the dp value itself is rounded.
        return (int) (dp + 0.5f);
    }

    private void updateBackground(int w, int h) {
        // A view not yet laid out keeps its old background, and empty text also changes nothing,
        // so the dot from highlight mode survives.
        if (w <= 0 || h <= 0 || getText() == null)
            return;
        if (getText().length() == 1) {
            // create a circular background with a diameter equal to the larger
            // width or height
            int diameter = Math.max(w, h) - (2 * shadowRadius);
            BadgeShape shape = new BadgeShape(this, shadowRadius, diameter);
            ShapeDrawable background = new ShapeDrawable(shape);
            ViewCompat.setLayerType(this, 1, background.getPaint());
            // The shadow uses shadowDx, shadowDy and shadowRadius from init, so both shapes cast
            // the same shadow.
            background.getPaint().setShadowLayer(shadowRadius, shadowDx, this.shadowDy, 0x55000000);
            background.getPaint().setColor(this.backgroundColor);
            if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.JELLY_BEAN) {
                setBackground(background);
            } else {
                setBackgroundDrawable(background);
            }
        } else if (getText().length() > 1) {
            BadgeBackground background = new BadgeBackground(this);
            ViewCompat.setLayerType(this, 1, background.getPaint());
            background.getPaint().setShadowLayer(shadowRadius, shadowDx, this.shadowDy, 0x55000000);
            background.getPaint().setColor(this.backgroundColor);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                setBackground(background);
            } else {
                setBackgroundDrawable(background);
            }
        }
    }

    private void init(Context context, AttributeSet attrs) {
        setGravity(Gravity.CENTER);
        // calculate a dp value based on the current screen density
        density = getContext().getResources().getDisplayMetrics().density;
        // use this to set the shadow radius to 3.5 'dps'
        this.shadowRadius = (int) (3.5f * density);
        // use this to set the shadow y offset to 1.75 'dps'
        this.shadowDy = (int) (1.75f * density);
        // use this to set the shadow x offset to 0 'dps'
        this.shadowDx = (int) (0 * density);
        // total padding around TextView
        this.padding = shadowRadius * 2;
        // default text view isn't quite centered in it's height, this inset
        // accounts for the difference
        float textSize = getTextSize();
        // textInset is three eighths of the text size: 28 px text gives 10.5, truncated to 10, so
        // with shadowRadius 7 the padding is 24 left and right and 14 top and bottom.
        this.textInset = (int) (Math.abs(textSize - textSize / 4.0f) / 2);
        int _padding = padding + textInset;
        setPadding(_padding, padding, _padding, padding);
        // get XML attributes
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaterialBadgeTextView);
        // Indexes follow the attribute order of R.styleable.MaterialBadgeTextView. The
        // background defaults to white.
        backgroundColor = typedArray.getColor(0, Color.WHITE);
        textColor = typedArray.getColor(2, Color.TRANSPARENT);
        borderWidth = typedArray.getDimension(3, 0);
        alpha = typedArray.getFloat(1, 1);
        mode = typedArray.getInt(4, 0);
        typedArray.recycle();

    }

    public void applyCount(final int count, final boolean hideIfNull) {
        if (count > 0 && count <= 99) {
            setText(String.valueOf(count));
            setVisibility(View.VISIBLE);
            return;
        }
        if (count > 99) {
            setText("99+");
            setVisibility(View.VISIBLE);
            return;
        }
        if (count > 0) {
            return;
        }
        // Any count of 0 or below is shown as 0, and hideIfNull decides between GONE and VISIBLE.
        setText("0");
        setVisibility(hideIfNull ? View.GONE : View.VISIBLE);

    }

    public void applyCountText(final String count, final boolean hideIfNull) {
        int badgeCount = -1;

        try {
            // Null, non-numeric and overflowing strings leave the badge unchanged; so does a
            // string that parses to -1, while -2 shows 0.
            badgeCount = Integer.parseInt(count);
        } catch (Exception e) {
            // do nothing
        }
        if (badgeCount != -1) {
            applyCount(badgeCount, hideIfNull);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBackground(w, h);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start,
                                 int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Whitespace-only text counts as empty, so it does not end the pending switch back to wrap
        // content.
        String myText = text == null ? "" : text.toString().trim();
        if (wrapContentPending && !"".equals(myText)) {
            // Needs the view to have layout params, as it does once it is inside a parent.
            ViewGroup.LayoutParams params = getLayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            setLayoutParams(params);
            wrapContentPending = false;
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        // Does not call the TextView implementation: the colour reaches the view only through the
        // rebuilt background, and before layout it is just stored until onSizeChanged.
        this.backgroundColor = color;
        updateBackground(getWidth(), getHeight());
    }

    public void setBadgeCount(int count) {
        // Hides the badge when the count is 0 or below.
        applyCount(count, true);
    }

    public void setBadgeCount(String count) {
        // Unlike the int form, keeps the badge visible and showing 0 for a zero or negative count.
        applyCountText(count, false);
    }

    @SuppressWarnings("deprecation")
    public void setHighLightMode(boolean animateIn) {
        wrapContentPending = true;
        // The dot is 8 dp square, and the 8 dp top and right margins apply only when animateIn is
        // true and the parent uses FrameLayout params. Layout params must already be set.
        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = dpToPx(getContext(), 8.0f);
        params.height = params.width;
        if (animateIn && params instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams margins = (FrameLayout.LayoutParams) params;
            margins.topMargin = dpToPx(getContext(), 8.0f);
            margins.rightMargin = dpToPx(getContext(), 8.0f);
        }
        setLayoutParams(params);
        ShapeDrawable background = new ShapeDrawable(new OvalShape());
        ViewCompat.setLayerType(this, 1, background.getPaint());
        background.getPaint().setColor(this.backgroundColor);
        background.getPaint().setAntiAlias(true);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            setBackground(background);
        } else {
            setBackgroundDrawable(background);
        }
        setText("");
        setVisibility(View.VISIBLE);
    }
}
