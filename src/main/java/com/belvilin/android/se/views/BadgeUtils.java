/*
 * Helpers for menu items whose action view is a FrameLayout holding a badge text view and an icon.
 * They find the badge, style the icon and badge from a BadgeBuilder, wire click and long-click
 * handling, and show the item.
 */
package com.belvilin.android.se.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.belvilin.android.se.R;

public class BadgeUtils {

    public static int dpToPx(Context context, float dp) {
        // The result is truncated, not rounded: 1.5 dp at density 1.5 gives 2.25, which returns 2.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources()
                .getDisplayMetrics());
    }

    public static MaterialBadgeTextView findBadge(MenuItem item) {
        if (item == null) {
            return null;
        }
        // Casts the action view to FrameLayout; a null item gives null, and a badge view that
        // isn't found also gives null from findViewById.
        FrameLayout actionView = (FrameLayout) item.getActionView();
        return (MaterialBadgeTextView) actionView.findViewById(R.id.menu_badge);
    }

    public static void attachBadge(Activity activity, MenuItem item, final BadgeBuilder builder) {
        attachBadge(activity, item, builder, null);
    }

    public static void attachBadge(Activity activity, MenuItem item, final BadgeBuilder builder,
                                   MenuItemFilter menuItemFilter) {
        if (item == null) {
            return;
        }
        FrameLayout actionView = (FrameLayout) item.getActionView();
        MaterialBadgeTextView badge = (MaterialBadgeTextView) actionView.findViewById(R.id.menu_badge);
        ImageView icon = (ImageView) actionView.findViewById(R.id.menu_badge_icon);
        if (icon != null && builder != null) {
            if (builder.iconDrawable != null) {
                icon.setImageDrawable(builder.iconDrawable);
            }

            // Color.TRANSPARENT in a builder field means the property is left unchanged, so a
            // fully transparent colour can never be applied.
            if (builder.iconColor != Color.TRANSPARENT) {
                icon.setColorFilter(builder.iconColor);
            }
        }

        if (badge != null && builder != null && builder.backgroundColor != Color.TRANSPARENT) {
            badge.setBackgroundColor(builder.backgroundColor);
        }

        if (badge != null && builder != null && builder.textColor != Color.TRANSPARENT) {
            badge.setTextColor(builder.textColor);
        }

        // Without an activity, no click or long-click listeners are set, but the item is still
        // made visible.
        if (activity != null) {
            actionView.setOnClickListener(new BadgeMenuClickListener(menuItemFilter, item, activity));
            actionView.setOnLongClickListener(new BadgeMenuLongClickListener(activity, item));
        }

        item.setVisible(true);
    }
}
