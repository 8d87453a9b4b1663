/*
 * One line of a spare-part order: identifying and descriptive strings, price, requested quantity,
 * erpCode and approved quantity. Every value passes through its accessor unchanged, and nothing
 * computes a line total or links the two quantities.
 */
package com.belvilin.android.se.models;

public class OrderItem {

    private String recordType;
    private String sparePartId;
    private String category;
    private String type;
    private String name;
    private String imageId;
    /**
     * Held as text rather than as a rate, so no tax amount is derived in this class.
     */
    private String taxCategory;
    /**
     * A double unit price that stays 0.0 until set; any total, such as price times quantity, is
     * computed by callers.
     */
    private double price;
    /**
     * Requested count. approvedQuantity is kept separately, and the class does not require it to
     * be at most this value; for example, 5 requested may sit beside 0 approved until an approval
     * is recorded.
     */
    private int quantity;
    private String erpCode;
    private int approvedQuantity;

    public int getApprovedQuantity() {
        return approvedQuantity;
    }

    public String getCategory() {
        return category;
    }

    public String getErpCode() {
        return erpCode;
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

    public int getQuantity() {
        return quantity;
    }

    public String getRecordType() {
        return recordType;
    }

    public String getSparePartId() {
        return sparePartId;
    }

    public String getTaxCategory() {
        return taxCategory;
    }

    public String getType() {
        return type;
    }

    public void setApprovedQuantity(int approvedQuantity) {
        this.approvedQuantity = approvedQuantity;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setErpCode(String erpCode) {
        this.erpCode = erpCode;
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

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    public void setSparePartId(String sparePartId) {
        this.sparePartId = sparePartId;
    }

    public void setTaxCategory(String taxCategory) {
        this.taxCategory = taxCategory;
    }

    public void setType(String type) {
        this.type = type;
    }
}
