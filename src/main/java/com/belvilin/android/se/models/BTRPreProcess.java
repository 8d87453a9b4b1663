/*
 * Holds the data gathered in one pre-process check as mutable fields. These are numeric readings
 * (three voltages, current, ocv, capacity and a list of cellGravity values), yes-or-no inspection
 * flags, an electrolyte level, serial and punch numbers with the ids of their images, links to a
 * complaint, service centre, engineer and spare part, and a status. The class extends
 * AbstractEntity and also declares its own id field with its own getter and setter. Setters store
 * values unchecked, and nothing derives one field from another.
 */
package com.belvilin.android.se.models;

import java.util.List;

public class BTRPreProcess extends AbstractEntity
{
    private double capacity;

    /**
     * Stored by reference: setCellGravity keeps the caller's list and getCellGravity hands back
     * that same list, so a change made through either side shows in both. It is null until set,
     * and no element count is enforced.
     */
    private List<Double> cellGravity;

    private String complaintId;

    private double current;

    /**
     * The five boolean flags all start false, so a flag that was never set reads the same as a
     * recorded no.
     */
    private boolean dryRun;

    /**
     * Null until set; values come from ELECTROLYTE_LEVEL.
     */
    private ELECTROLYTE_LEVEL electrolyteLevel;

    private String erpCode;

    /**
     * Each image field holds only an id string, and the image data itself is not kept in this
     * object.
     */
    private String fsrImageId;

    /**
     * hotPunchNumber and serialNumber sit beside their image ids. Setting a number does not clear
     * or change its image id, and the reverse holds as well.
     */
    private String hotPunchNumber;

    private String hotPunchNumberImageId;

    private String id;

    private String imageId;

    private String name;

    private double ocv;

    private boolean openSunlight;

    private boolean physicalDamage;

    private String productImageId;

    private String purchaseBillImageId;

    private String serialNumber;

    private String serialNumberImageId;

    private String serviceCenterId;

    private String serviceEngineerId;

    private String sparePartId;

    /**
     * Null until set, which gives a third state beside ACCEPTED and REJECTED that callers must
     * handle.
     */
    private BTR_PREPROCESS_STATUS status;

    private boolean sukamInverter;

    private boolean terminalClean;

    /**
     * voltageHigh, voltageLow and voltageTerminal are independent doubles that default to 0.0.
     * Setting one never adjusts the others, so any ordering between them is up to the caller.
     */
    private double voltageHigh;

    private double voltageLow;

    private double voltageTerminal;

    private String warrantyCardImageId;

    public double getCapacity()
    {
        return this.capacity;
    }

    public List<Double> getCellGravity()
    {
        return this.cellGravity;
    }

    public String getComplaintId()
    {
        return this.complaintId;
    }

    public double getCurrent()
    {
        return this.current;
    }

    public ELECTROLYTE_LEVEL getElectrolyteLevel()
    {
        return this.electrolyteLevel;
    }

    public String getErpCode()
    {
        return this.erpCode;
    }

    public String getFsrImageId()
    {
        return this.fsrImageId;
    }

    public String getHotPunchNumber()
    {
        return this.hotPunchNumber;
    }

    public String getHotPunchNumberImageId()
    {
        return this.hotPunchNumberImageId;
    }

    public String getId()
    {
        return this.id;
    }

    public String getImageId()
    {
        return this.imageId;
    }

    public String getName()
    {
        return this.name;
    }

    public double getOcv()
    {
        return this.ocv;
    }

    public String getProductImageId()
    {
        return this.productImageId;
    }

    public String getPurchaseBillImageId()
    {
        return this.purchaseBillImageId;
    }

    public String getSerialNumber()
    {
        return this.serialNumber;
    }

    public String getSerialNumberImageId()
    {
        return this.serialNumberImageId;
    }

    public String getServiceCenterId()
    {
        return this.serviceCenterId;
    }

    public String getServiceEngineerId()
    {
        return this.serviceEngineerId;
    }

    public String getSparePartId()
    {
        return this.sparePartId;
    }

    public BTR_PREPROCESS_STATUS getStatus()
    {
        return this.status;
    }

    public double getVoltageHigh()
    {
        return this.voltageHigh;
    }

    public double getVoltageLow()
    {
        return this.voltageLow;
    }

    public double getVoltageTerminal()
    {
        return this.voltageTerminal;
    }

    public String getWarrantyCardImageId()
    {
        return this.warrantyCardImageId;
    }

    /**
     * Boolean getters use the is prefix, which bean-style serializers map to properties such as
     * dryRun.
     */
    public boolean isDryRun()
    {
        return this.dryRun;
    }

    public boolean isOpenSunlight()
    {
        return this.openSunlight;
    }

    public boolean isPhysicalDamage()
    {
        return this.physicalDamage;
    }

    public boolean isSukamInverter()
    {
        return this.sukamInverter;
    }

    public boolean isTerminalClean()
    {
        return this.terminalClean;
    }

    public void setCapacity(double capacity)
    {
        this.capacity = capacity;
    }

    public void setCellGravity(List<Double> cellGravity)
    {
        this.cellGravity = cellGravity;
    }

    public void setComplaintId(String complaintId)
    {
        this.complaintId = complaintId;
    }

    public void setCurrent(double current)
    {
        this.current = current;
    }

    public void setDryRun(boolean dryRun)
    {
        this.dryRun = dryRun;
    }

    public void setElectrolyteLevel(ELECTROLYTE_LEVEL electrolyteLevel)
    {
        this.electrolyteLevel = electrolyteLevel;
    }

    public void setErpCode(String erpCode)
    {
        this.erpCode = erpCode;
    }

    public void setFsrImageId(String fsrImageId)
    {
        this.fsrImageId = fsrImageId;
    }

    public void setHotPunchNumber(String hotPunchNumber)
    {
        this.hotPunchNumber = hotPunchNumber;
    }

    public void setHotPunchNumberImageId(String hotPunchNumberImageId)
    {
        this.hotPunchNumberImageId = hotPunchNumberImageId;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public void setImageId(String imageId)
    {
        this.imageId = imageId;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setOcv(double ocv)
    {
        this.ocv = ocv;
    }

    public void setOpenSunlight(boolean openSunlight)
    {
        this.openSunlight = openSunlight;
    }

    public void setPhysicalDamage(boolean physicalDamage)
    {
        this.physicalDamage = physicalDamage;
    }

    public void setProductImageId(String productImageId)
    {
        this.productImageId = productImageId;
    }

    public void setPurchaseBillImageId(String purchaseBillImageId)
    {
        this.purchaseBillImageId = purchaseBillImageId;
    }

    public void setSerialNumber(String serialNumber)
    {
        this.serialNumber = serialNumber;
    }

    public void setSerialNumberImageId(String serialNumberImageId)
    {
        this.serialNumberImageId = serialNumberImageId;
    }

    public void setServiceCenterId(String serviceCenterId)
    {
        this.serviceCenterId = serviceCenterId;
    }

    public void setServiceEngineerId(String serviceEngineerId)
    {
        this.serviceEngineerId = serviceEngineerId;
    }

    public void setSparePartId(String sparePartId)
    {
        this.sparePartId = sparePartId;
    }

    public void setStatus(BTR_PREPROCESS_STATUS status)
    {
        this.status = status;
    }

    public void setSukamInverter(boolean sukamInverter)
    {
        this.sukamInverter = sukamInverter;
    }

    public void setTerminalClean(boolean terminalClean)
    {
        this.terminalClean = terminalClean;
    }

    public void setVoltageHigh(double voltageHigh)
    {
        this.voltageHigh = voltageHigh;
    }

    public void setVoltageLow(double voltageLow)
    {
        this.voltageLow = voltageLow;
    }

    public void setVoltageTerminal(double voltageTerminal)
    {
        this.voltageTerminal = voltageTerminal;
    }

    public void setWarrantyCardImageId(String warrantyCardImageId)
    {
        this.warrantyCardImageId = warrantyCardImageId;
    }
}
