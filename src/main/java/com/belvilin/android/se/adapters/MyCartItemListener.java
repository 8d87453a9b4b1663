/*
 * Callback for a selected cart row, given its item and its adapter position.
 */
package com.belvilin.android.se.adapters;

import com.belvilin.android.se.models.EngineerStockDisplay;

public interface MyCartItemListener {
    void onStockItemSelected(EngineerStockDisplay engineerStockDisplay, int position);
}
