/*
 * Callback for a tap on a cart row, given the row's stock item and its adapter position.
 */
package com.belvilin.android.se.adapters;

import com.belvilin.android.se.models.EngineerStockDisplay;

public interface CartActionListener {
    void onCartAction(EngineerStockDisplay stock, int position);
}
