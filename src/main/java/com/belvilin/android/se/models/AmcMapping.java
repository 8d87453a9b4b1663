/*
 * Read-only from Java. With no setters, the fields are only filled from outside the accessors, and
 * they keep their defaults of 0.0 and 0 until then.
 */
package com.belvilin.android.se.models;

/**
 * The AMC offer for a product: the price of a 12-month term and the quantity it covers.
 */
public class AmcMapping {

    private double price;
    private int quantity;

    public double getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }
}
