/*
 * Adds a quantity that can be changed to the inherited stock fields. The quantity starts at 0
 * until setQuantity runs or the field is filled from outside.
 */
package com.belvilin.android.se.models;

/**
 * A stock row as the stock, cart and order lists show it: one spare part and how many of it.
 */
public class EngineerStockDisplay extends ServiceEngineerStock {

    private int quantity;

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
