/*
 * Gives a badge action view its menu item's click behaviour: the filter sees the click first, and
 * the activity's onMenuItemSelected runs only when the filter returns false or is absent.
 */
package com.belvilin.android.se.views;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;

final class BadgeMenuClickListener implements View.OnClickListener {
    final MenuItemFilter callback;
    final MenuItem item;
    final Activity activity;

    BadgeMenuClickListener(MenuItemFilter callback, MenuItem item, Activity activity) {
        this.callback = callback;
        this.item = item;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        boolean callbackResult = callback != null ? callback.accept(item) : false;
        if (!callbackResult) {
            activity.onMenuItemSelected(0, item);
        }
    }
}
