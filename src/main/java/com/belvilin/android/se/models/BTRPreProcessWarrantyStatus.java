/*
 * Carries a warranty verdict for one item as plain values: whether it is in warranty, the warranty
 * and grace periods, how much of each is left counted from the manufacturing date, and a text
 * ready for display. The class only stores these values. inWarranty is not derived from the
 * remaining counts, so a caller can set values that disagree.
 */
package com.belvilin.android.se.models;

public class BTRPreProcessWarrantyStatus
{
    /**
     * Stays 0 until set, and nothing else marks a missing date.
     */
    private long dateOfManufacturing;

    private int graceWarranty;

    /**
     * The remaining counts are ints that may be set negative, and the getters return them
     * unchanged.
     */
    private int graceWarrantyLeftByManufacturedDate;

    private boolean inWarranty;

    private int warranty;

    private int warrantyLeftByManufacturedDate;

    /**
     * Null until set.
     */
    private String warrantyTextToDisplay;

    public long getDateOfManufacturing()
    {
        return this.dateOfManufacturing;
    }

    public int getGraceWarranty()
    {
        return this.graceWarranty;
    }

    public int getGraceWarrantyLeftByManufacturedDate()
    {
        return this.graceWarrantyLeftByManufacturedDate;
    }

    public int getWarranty()
    {
        return this.warranty;
    }

    public int getWarrantyLeftByManufacturedDate()
    {
        return this.warrantyLeftByManufacturedDate;
    }

    public String getWarrantyTextToDisplay()
    {
        return this.warrantyTextToDisplay;
    }

    public boolean isInWarranty()
    {
        return this.inWarranty;
    }

    public void setDateOfManufacturing(long dateOfManufacturing)
    {
        this.dateOfManufacturing = dateOfManufacturing;
    }

    public void setGraceWarranty(int graceWarranty)
    {
        this.graceWarranty = graceWarranty;
    }

    public void setGraceWarrantyLeftByManufacturedDate(int graceWarrantyLeftByManufacturedDate)
    {
        this.graceWarrantyLeftByManufacturedDate = graceWarrantyLeftByManufacturedDate;
    }

    public void setInWarranty(boolean inWarranty)
    {
        this.inWarranty = inWarranty;
    }

    public void setWarranty(int warranty)
    {
        this.warranty = warranty;
    }

    public void setWarrantyLeftByManufacturedDate(int warrantyLeftByManufacturedDate)
    {
        this.warrantyLeftByManufacturedDate = warrantyLeftByManufacturedDate;
    }

    public void setWarrantyTextToDisplay(String warrantyTextToDisplay)
    {
        this.warrantyTextToDisplay = warrantyTextToDisplay;
    }
}
