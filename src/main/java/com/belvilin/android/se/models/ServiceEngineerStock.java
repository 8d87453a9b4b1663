/*
 * Describes one stock record held by a service engineer: the part's identity and price data, where
 * the item sits and in what condition, its warranty side, defective details, and a map of image
 * complaints keyed by id. It is a mutable bean; each field is set on its own and nothing here
 * derives one value from another, so price, undertakenSparePrice and undertakenPercentage stay
 * exactly as callers set them. Three fields are transient, so after Java serialization billableIW,
 * defectiveDiscountPercentage and the linked SparePart come back as false, 0.0 and null, while
 * sparePartId survives.
 */
package com.belvilin.android.se.models;

import java.util.HashMap;
import java.util.Map;

/**
 * This class represents the service engineer specific stock.
 */
public class ServiceEngineerStock {
    private double batteryCapacity;
    /**
     * Transient: Java serialization skips it, so it only lasts for the life of this object.
     */
    private transient boolean billableIW;
    /**
     * Transient as well, so a deserialized copy reads 0.0 until it is set again.
     */
    private transient double defectiveDiscountPercentage;
    private String defectiveReason;
    private DEFECTIVE_TYPE defectiveType;
    private String erpCode;
    /**
     * Held as an int, so any leading zeros in a code are lost.
     */
    private int hsnCode;
    private String id;
    /**
     * Null until the first setImageComplaint call, or until setImageComplaintMap is given a map.
     */
    private Map<String, String> imageComplaintMap;
    private String imageId;
    private String name;
    private double price;
    private boolean refurbished;
    private boolean scrappable;
    private String serialNumber;
    private String serviceCenterId;
    private String serviceEngineerId;
    /**
     * Transient object link; only sparePartId is kept, so the part must be looked up again by that
     * id.
     */
    private transient SparePart sparePart;
    private String sparePartId;
    /**
     * Together with type and undertaken, records where the item is, its condition and its warranty
     * side; no combination is ruled out here.
     */
    private STOCK_POINT_TYPE stockPointType;
    private STOCK_TYPE type;
    private STOCK_UNDERTAKEN undertaken;
    /**
     * Independent of undertakenSparePrice and price; setting the percentage does not recompute the
     * price.
     */
    private double undertakenPercentage;
    private double undertakenSparePrice;
    private String vendorId;
    private String wareHouseId;

    public double getBatteryCapacity() {
        return batteryCapacity;
    }

    public double getDefectiveDiscountPercentage() {
        return defectiveDiscountPercentage;
    }

    public String getDefectiveReason() {
        return defectiveReason;
    }

    public DEFECTIVE_TYPE getDefectiveType() {
        return defectiveType;
    }

    public String getErpCode() {
        return erpCode;
    }

    public int getHsnCode() {
        return hsnCode;
    }

    public String getId() {
        return id;
    }

    /**
     * Gives null both when the map was never created and when it has no entry for the id, so
     * callers cannot tell the two cases apart.
     */
    public String getImageComplaint(String imageComplaintId, String defaultReturnValue) {
        if (this.imageComplaintMap == null) return null;
        return this.imageComplaintMap.get(imageComplaintId);
    }

    public Map<String, String> getImageComplaintMap() {
        return imageComplaintMap;
    }

    public String getImageId() {
        return imageId;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getServiceCenterId() {
        return serviceCenterId;
    }

    public String getServiceEngineerId() {
        return serviceEngineerId;
    }

    public SparePart getSparePart() {
        return sparePart;
    }

    public String getSparePartId() {
        return sparePartId;
    }

    public STOCK_POINT_TYPE getStockPointType() {
        return stockPointType;
    }

    public STOCK_TYPE getType() {
        return type;
    }

    public STOCK_UNDERTAKEN getUndertaken() {
        return undertaken;
    }

    public double getUndertakenPercentage() {
        return undertakenPercentage;
    }

    public double getUndertakenSparePrice() {
        return undertakenSparePrice;
    }

    public String getVendorId() {
        return vendorId;
    }

    public String getWareHouseId() {
        return wareHouseId;
    }

    public boolean isBillableIW() {
        return billableIW;
    }

    public boolean isRefurbished() {
        return refurbished;
    }

    public boolean isScrappable() {
        return scrappable;
    }

    /**
     * Does nothing while the map is null; if it exists, HashMap.remove takes out the entry for
     * that id, if there is one.
     */
    public void removeImageComplaint(String imageComplaintId, String defaultReturnValue) {
        if (this.imageComplaintMap == null) return;
        this.imageComplaintMap.remove(imageComplaintId);
    }

    public void setBatteryCapacity(double batteryCapacity) {
        this.batteryCapacity = batteryCapacity;
    }

    public void setBillableIW(boolean billableIW) {
        this.billableIW = billableIW;
    }

    public void setDefectiveDiscountPercentage(double defectiveDiscountPercentage) {
        this.defectiveDiscountPercentage = defectiveDiscountPercentage;
    }

    public void setDefectiveReason(String defectedReason) {
        this.defectiveReason = defectedReason;
    }

    public void setDefectiveType(DEFECTIVE_TYPE defectiveType) {
        this.defectiveType = defectiveType;
    }

    public void setErpCode(String erpCode) {
        this.erpCode = erpCode;
    }

    public void setHsnCode(int hsnCode) {
        this.hsnCode = hsnCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Creates the HashMap on first use, then put overwrites any earlier text stored under the same
     * id, so each id holds at most one complaint.
     */
    public void setImageComplaint(String imageComplaintId, String defaultReturnValue, String imageComplaint) {
        if (this.imageComplaintMap == null) this.imageComplaintMap = new HashMap<>();
        this.imageComplaintMap.put(imageComplaintId, imageComplaint);
    }

    /**
     * Swaps in the caller's map as it is, which may be null or shared; later single-entry calls
     * then change that same map.
     */
    public void setImageComplaintMap(Map<String, String> imageComplaintMap) {
        this.imageComplaintMap = imageComplaintMap;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setRefurbished(boolean refurbished) {
        this.refurbished = refurbished;
    }

    public void setScrappable(boolean scrappable) {
        this.scrappable = scrappable;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setServiceCenterId(String serviceCenterId) {
        this.serviceCenterId = serviceCenterId;
    }

    public void setServiceEngineerId(String serviceEngineerId) {
        this.serviceEngineerId = serviceEngineerId;
    }

    public void setSparePart(SparePart sparePart) {
        this.sparePart = sparePart;
    }

    public void setSparePartId(String sparePartId) {
        this.sparePartId = sparePartId;
    }

    public void setStockPointType(STOCK_POINT_TYPE stockPointType) {
        this.stockPointType = stockPointType;
    }

    public void setType(STOCK_TYPE type) {
        this.type = type;
    }

    public void setUndertaken(STOCK_UNDERTAKEN undertaken) {
        this.undertaken = undertaken;
    }

    public void setUndertakenPercentage(double undertakenPercentage) {
        this.undertakenPercentage = undertakenPercentage;
    }

    public void setUndertakenSparePrice(double undertakenSparePrice) {
        this.undertakenSparePrice = undertakenSparePrice;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public void setWareHouseId(String wareHouseId) {
        this.wareHouseId = wareHouseId;
    }

}
