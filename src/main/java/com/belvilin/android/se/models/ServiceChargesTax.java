/*
 * Holds the four GST components for service charges, CGST, SGST, IGST and UGST, each as an amount
 * and as a percentage. Every field is a double that defaults to 0.0 and is set on its own, so the
 * class never works out an amount from a percentage or keeps the two in step.
 */
package com.belvilin.android.se.models;

public class ServiceChargesTax {

    /**
     * Amount and percentage are separate values; setting cgstPercentage to 9 on a charge of 500
     * leaves cgst at 0.0 until setCgst(45) is called.
     */
    private double cgst;
    private double cgstPercentage;
    /**
     * Same pairing as the CGST fields; nothing stops a caller setting IGST alongside CGST and
     * SGST.
     */
    private double igst;
    private double igstPercentage;
    private double sgst;
    private double sgstPercentage;
    /**
     * UGST follows the same amount-and-percentage pattern, again with no link between the two.
     */
    private double ugst;
    private double ugstPercentage;

    public double getCgst() {
        return cgst;
    }

    public double getCgstPercentage() {
        return cgstPercentage;
    }

    public double getIgst() {
        return igst;
    }

    public double getIgstPercentage() {
        return igstPercentage;
    }

    public double getSgst() {
        return sgst;
    }

    public double getSgstPercentage() {
        return sgstPercentage;
    }

    public double getUgst() {
        return ugst;
    }

    public double getUgstPercentage() {
        return ugstPercentage;
    }

    public void setCgst(double cgst) {
        this.cgst = cgst;
    }

    public void setCgstPercentage(double cgstPercentage) {
        this.cgstPercentage = cgstPercentage;
    }

    public void setIgst(double igst) {
        this.igst = igst;
    }

    public void setIgstPercentage(double igstPercentage) {
        this.igstPercentage = igstPercentage;
    }

    public void setSgst(double sgst) {
        this.sgst = sgst;
    }

    public void setSgstPercentage(double sgstPercentage) {
        this.sgstPercentage = sgstPercentage;
    }

    public void setUgst(double ugst) {
        this.ugst = ugst;
    }

    public void setUgstPercentage(double ugstPercentage) {
        this.ugstPercentage = ugstPercentage;
    }
}
