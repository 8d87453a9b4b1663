/*
 * Groups the charges for a visit: a discount percentage, visiting charges, and a transport charge
 * with its service tax. No total is computed here.
 */
package com.belvilin.android.se.models;

public class ServiceChargeAndDiscount {
    /**
     * Stored as given, with no range check, so values below 0 or above 100 are accepted.
     */
    private double discountPercentage;
    private double transportCharge;
    private double transportServiceTax;
    private double visitingCharges;

    /**
     * Fills only the discount and the visiting charge; transportCharge and transportServiceTax
     * keep the Java default of 0.0 until their setters are called.
     */
    public ServiceChargeAndDiscount(double discountPercentage, double visitingCharges) {
        this.discountPercentage = discountPercentage;
        this.visitingCharges = visitingCharges;
    }

    public double getDiscountPercentage() {
        return discountPercentage;
    }

    public double getTransportCharge() {
        return transportCharge;
    }

    public double getTransportServiceTax() {
        return transportServiceTax;
    }

    public double getVisitingCharges() {
        return visitingCharges;
    }

    public void setDiscountPercentage(double discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    public void setTransportCharge(double transportCharge) {
        this.transportCharge = transportCharge;
    }

    public void setTransportServiceTax(double transportServiceTax) {
        this.transportServiceTax = transportServiceTax;
    }

    public void setVisitingCharges(double visitingCharges) {
        this.visitingCharges = visitingCharges;
    }
}
