/*
 * Receives the cart item whose row was tapped in SimpleCartAdapter, without a position.
 */
package com.belvilin.android.se.adapters;

import com.belvilin.android.se.models.EngineerStockDisplay;

public interface SimpleCartItemListener {
    void onStockItemRemoved(EngineerStockDisplay engineerStockDisplay);
}
