/*
 * Condition of a stock item, stored in ServiceEngineerStock.type by that class.
 */
package com.belvilin.android.se.models;

public enum STOCK_TYPE {
    USABLE,
    DEFECTIVE,
    CONSUMED,
    SCRAPPED
}
