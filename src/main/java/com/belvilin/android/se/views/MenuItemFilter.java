package com.belvilin.android.se.views;

import android.view.MenuItem;

/**
 * Hook for BadgeMenuClickListener. Returning false, or passing no filter, lets the activity handle
 * the click.
 */
public interface MenuItemFilter {
    /**
     * return true if the click should not be passed on
     */
    public boolean accept(MenuItem item);
}
