/*
 * Flags whether one stock item, identified by stockId, is billable in warranty.
 */
package com.belvilin.android.se.models;

public class SpareBillableIW {

    private String stockId;
    /**
     * Defaults to false until setBillableIW is called.
     */
    private boolean billableIW;

    public String getStockId() {
        return stockId;
    }

    public boolean isBillableIW() {
        return billableIW;
    }

    public void setBillableIW(boolean billableIW) {
        this.billableIW = billableIW;
    }

    public void setStockId(String stockId) {
        this.stockId = stockId;
    }
}
