/*
 * Holds the catalogue data for one spare part: identifiers and codes, price and warranty, four GST
 * rates, a discount percentage for each defect condition, and both a free-text category and a
 * SPARE_PART_CATEGORY. Apart from equals and hashCode, which compare by id alone, it has only
 * plain getters and setters. Nothing here derives a price, tax or discount, so callers must
 * combine these values themselves.
 */
package com.belvilin.android.se.models;

public class SparePart {
    private double batteryCapacity;
    /**
     * One discount percentage per condition (broken, burnt, damaged, ok, tempered), each a
     * separate double that defaults to 0.0 and is never range-checked.
     */
    private double brokenDiscountPercentage;
    private double burntDiscountPercentage;
    /**
     * Kept alongside sparePartCategory; the two are never synced, so they can disagree.
     */
    private String category;
    /**
     * GST rates for the part, held with igst, sgst and ugst as independent doubles.
     */
    private double cgst;
    private double damagedDiscountPercentage;
    private String erpCode;
    private int hsnCode;
    private String id;
    private double igst;
    private String imageId;
    private String model;
    private String name;
    private double okDiscountPercentage;
    private double price;
    private String recordType;
    private double sgst;
    private SPARE_PART_CATEGORY sparePartCategory;
    private String taxCategory;
    private double temperedDiscountPercentage;
    private String type;
    private double ugst;
    /**
     * A plain int defaulting to 0; its unit is not defined in this class.
     */
    private int warranty;

    public double getBatteryCapacity() {
        return batteryCapacity;
    }

    public double getBrokenDiscountPercentage() {
        return brokenDiscountPercentage;
    }

    public double getBurntDiscountPercentage() {
        return burntDiscountPercentage;
    }

    public String getCategory() {
        return category;
    }

    public double getCgst() {
        return cgst;
    }

    public double getDamagedDiscountPercentage() {
        return damagedDiscountPercentage;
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
     * Two parts are the same part when their ids match, which the pending list's duplicate check
     * relies on.
     */
    @Override
    public boolean equals(Object obj) {
        // Only id is compared, so two parts with id "a" but prices 100 and 120 count as equal, and
        // two parts whose ids are both null are also equal; a null argument fails instanceof and
        // gives false.
        return obj instanceof SparePart && java.util.Objects.equals(((SparePart) obj).id, id);
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing the id alone, with a null id hashing to 0; changing id after
        // the part is put in a HashSet or used as a HashMap key stops it from being found there.
        return java.util.Objects.hashCode(id);
    }

    public double getIgst() {
        return igst;
    }

    public String getImageId() {
        return imageId;
    }

    public String getModel() {
        return model;
    }

    public String getName() {
        return name;
    }

    public double getOkDiscountPercentage() {
        return okDiscountPercentage;
    }

    public double getPrice() {
        return price;
    }

    public String getRecordType() {
        return recordType;
    }

    public double getSgst() {
        return sgst;
    }

    public SPARE_PART_CATEGORY getSparePartCategory() {
        return sparePartCategory;
    }

    public String getTaxCategory() {
        return taxCategory;
    }

    public double getTemperedDiscountPercentage() {
        return temperedDiscountPercentage;
    }

    public String getType() {
        return type;
    }

    public double getUgst() {
        return ugst;
    }

    public int getWarranty() {
        return warranty;
    }

    public void setBatteryCapacity(double batteryCapacity) {
        this.batteryCapacity = batteryCapacity;
    }

    public void setBrokenDiscountPercentage(double brokenDiscountPercentage) {
        this.brokenDiscountPercentage = brokenDiscountPercentage;
    }

    public void setBurntDiscountPercentage(double burntDiscountPercentage) {
        this.burntDiscountPercentage = burntDiscountPercentage;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCgst(double cgst) {
        this.cgst = cgst;
    }

    public void setDamagedDiscountPercentage(double damagedDiscountPercentage) {
        this.damagedDiscountPercentage = damagedDiscountPercentage;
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

    public void setIgst(double igst) {
        this.igst = igst;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOkDiscountPercentage(double okDiscountPercentage) {
        this.okDiscountPercentage = okDiscountPercentage;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    public void setSgst(double sgst) {
        this.sgst = sgst;
    }

    public void setSparePartCategory(SPARE_PART_CATEGORY sparePartCategory) {
        this.sparePartCategory = sparePartCategory;
    }

    public void setTaxCategory(String taxCategory) {
        this.taxCategory = taxCategory;
    }

    public void setTemperedDiscountPercentage(double temperedDiscountPercentage) {
        this.temperedDiscountPercentage = temperedDiscountPercentage;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUgst(double ugst) {
        this.ugst = ugst;
    }

    public void setWarranty(int warranty) {
        this.warranty = warranty;
    }
}
