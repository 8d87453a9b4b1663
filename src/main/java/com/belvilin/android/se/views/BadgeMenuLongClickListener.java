/*
 * On a long press, shows the menu item's title in a short toast near the top of the screen and
 * consumes the event.
 */
package com.belvilin.android.se.views;

import android.app.Activity;
import android.graphics.Point;
import android.view.Display;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

final class BadgeMenuLongClickListener implements View.OnLongClickListener {
    final Activity activity;
    final MenuItem item;

    BadgeMenuLongClickListener(Activity activity, MenuItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View v) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int xOrientationOffset = size.x;
        Toast t = Toast.makeText(activity, item.getTitle(), Toast.LENGTH_SHORT);
        // The x offset is a fifth of the display width, which is 216 px on a 1080 px screen, and
        // the y offset is 48 dp.
        t.setGravity(Gravity.TOP, xOrientationOffset / 5, BadgeUtils.dpToPx(activity, 48));
        t.show();
        return true;
    }
}
