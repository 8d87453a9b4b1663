/*
 * Warranty side a stock item was undertaken under, in or out.
 */
package com.belvilin.android.se.models;

public enum STOCK_UNDERTAKEN {
    IN_WARRANTY,
    OUT_WARRANTY
}
