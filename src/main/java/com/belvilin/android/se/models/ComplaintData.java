/*
 * Bundles one Complaint with its EndUserProduct, its Product and an int remainingTat, so a single
 * object carries the complaint and its linked product records.
 */
package com.belvilin.android.se.models;

public class ComplaintData
{
    private Complaint complaint;

    private EndUserProduct endUserProduct;

    private Product product;

    /**
     * Defaults to 0 and accepts any int, so a negative value is stored unchanged.
     */
    private int remainingTat;

    public Complaint getComplaint()
    {
        return this.complaint;
    }

    public EndUserProduct getEndUserProduct()
    {
        return this.endUserProduct;
    }

    public Product getProduct()
    {
        return this.product;
    }

    public int getRemainingTat()
    {
        return this.remainingTat;
    }

    public void setComplaint(Complaint complaint)
    {
        this.complaint = complaint;
    }

    public void setEndUserProduct(EndUserProduct endUserProduct)
    {
        this.endUserProduct = endUserProduct;
    }

    public void setProduct(Product product)
    {
        this.product = product;
    }

    public void setRemainingTat(int remainingTat)
    {
        this.remainingTat = remainingTat;
    }
}
