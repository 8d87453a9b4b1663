/*
 * Holds the pricing inputs for one consumed spare part: the stock entry it came from, price, tax,
 * discount and defective-discount percentages, and a billableIW flag. The constructor sets only
 * the stock entry. Every number stays 0.0 and the flag stays false until its setter runs, and
 * nothing here combines them into a total.
 */
package com.belvilin.android.se.models;

public class ConsumedSparePartDetails {

    private ServiceEngineerStock serviceEngineerStock;

    private double discountPercentage;
    private double price;
    private double tax;

    private double defectiveDiscountPercentage;

    /**
     * Defaults to false until setBillableIW(true) is called.
     */
    private boolean billableIW;

    /**
     * Takes the stock entry up front; setServiceEngineerStock can replace it later.
     */
    public ConsumedSparePartDetails(ServiceEngineerStock serviceEngineerStock){

        this.serviceEngineerStock = serviceEngineerStock;

    }

    public double getDefectiveDiscountPercentage() {
        return defectiveDiscountPercentage;
    }

    public double getDiscountPercentage() {
        return discountPercentage;
    }

    public double getPrice() {
        return price;
    }

    public ServiceEngineerStock getServiceEngineerStock() {
        return serviceEngineerStock;
    }

    public double getTax() {
        return tax;
    }

    public boolean isBillableIW() {
        return billableIW;
    }

    public void setBillableIW(boolean billableIW) {
        this.billableIW = billableIW;
    }

    public void setDefectiveDiscountPercentage(double defectiveDiscountPercentage) {
        this.defectiveDiscountPercentage = defectiveDiscountPercentage;
    }

    public void setDiscountPercentage(double discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setServiceEngineerStock(ServiceEngineerStock serviceEngineerStock) {
        this.serviceEngineerStock = serviceEngineerStock;
    }

    public void setTax(double tax) {
        this.tax = tax;
    }

}
