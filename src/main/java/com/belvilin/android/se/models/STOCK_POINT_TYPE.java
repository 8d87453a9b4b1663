/*
 * Places a stock item can sit, stored in ServiceEngineerStock.stockPointType.
 */
package com.belvilin.android.se.models;

public enum STOCK_POINT_TYPE {
    PREMATURE,
    IN_TRANSIT,
    LOCKED,
    TRC,
    WAREHOUSE,
    SERVICE_CENTER,
    VENDOR
}
