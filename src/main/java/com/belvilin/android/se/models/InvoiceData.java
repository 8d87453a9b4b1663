/*
 * Holds the billing record for a payment: bill book and bill number, the payment mode and the
 * amount, each set and read unchanged.
 */
package com.belvilin.android.se.models;

public class InvoiceData {

    private String billBookNumber;
    private String billNumber;
    private PAYMENT_MODE paymentMode;
    /**
     * A binary floating-point double that stays 0.0 until set.
     */
    private double amount;


    public double getAmount() {
        return amount;
    }

    public String getBillBookNumber() {
        return billBookNumber;
    }

    public String getBillNumber() {
        return billNumber;
    }

    public PAYMENT_MODE getPaymentMode() {
        return paymentMode;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setBillBookNumber(String billBookNumber) {
        this.billBookNumber = billBookNumber;
    }

    public void setBillNumber(String billNumber) {
        this.billNumber = billNumber;
    }

    public void setPaymentMode(PAYMENT_MODE paymentMode) {
        this.paymentMode = paymentMode;
    }
}
