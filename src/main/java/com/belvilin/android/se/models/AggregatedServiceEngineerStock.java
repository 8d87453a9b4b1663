/*
 * Holds one spare part's stock counts for a service engineer, with usable, defective and scrapped
 * quantities kept as three separate int fields beside both the part's id and a SparePart object.
 * Nothing links sparePartId to sparePart, so a caller that sets one must set the other to keep
 * them matching.
 */
package com.belvilin.android.se.models;

public class AggregatedServiceEngineerStock
{
    /**
     * Each count defaults to 0, and the setters accept any int, negatives included. No total is
     * stored, so callers add the three counts themselves.
     */
    private int defectiveQuantity;

    private int scrappedQuantity;

    private String serviceEngineerId;

    private SparePart sparePart;

    private String sparePartId;

    private int usableQuantity;

    public int getDefectiveQuantity()
    {
        return this.defectiveQuantity;
    }

    public int getScrappedQuantity()
    {
        return this.scrappedQuantity;
    }

    public String getServiceEngineerId()
    {
        return this.serviceEngineerId;
    }

    public SparePart getSparePart()
    {
        return this.sparePart;
    }

    public String getSparePartId()
    {
        return this.sparePartId;
    }

    public int getUsableQuantity()
    {
        return this.usableQuantity;
    }

    public void setDefectiveQuantity(int defectiveQuantity)
    {
        this.defectiveQuantity = defectiveQuantity;
    }

    public void setScrappedQuantity(int scrappedQuantity)
    {
        this.scrappedQuantity = scrappedQuantity;
    }

    public void setServiceEngineerId(String serviceEngineerId)
    {
        this.serviceEngineerId = serviceEngineerId;
    }

    public void setSparePart(SparePart sparePart)
    {
        this.sparePart = sparePart;
    }

    public void setSparePartId(String sparePartId)
    {
        this.sparePartId = sparePartId;
    }

    public void setUsableQuantity(int usableQuantity)
    {
        this.usableQuantity = usableQuantity;
    }
}
