/*
 * Record of a product an end user owns: purchase invoice and dates, warranty, pricing, serial
 * number, AMC and extended-warranty details, the purchase location, and both a product id and an
 * embedded Product. All values pass through getters and setters unchanged. Dates, warranty period,
 * pricing and AMC duration are Strings, so no parsing or checking happens here; only
 * extendedWarrantyPrice is numeric. productId and the embedded product are independent fields, and
 * nothing keeps them in step.
 */
package com.belvilin.android.se.models;

public class EndUserProduct {

    private String id;
    /**
     * Id of the owning end user; the class holds only the id, not an EndUser object.
     */
    private String endUserId;
    private String invoiceNumber;
    /**
     * Stored as text, so ordering or date arithmetic needs parsing elsewhere.
     */
    private String dateOfPurchase;
    private String dateOfManufacturing;
    private String warrantyPeriod;
    private String pricing;
    private String productId;
    private String imageId;
    private String productSerialNumber;
    private String amcId;
    private String amcDuration;
    /**
     * AMC flag that defaults to false. amcId and amcDuration are separate fields, and setAmc does
     * not clear them.
     */
    private boolean amc;
    private String extendedWarrantyDealer;
    /**
     * A float, unlike pricing, which is a String; it stays 0.0 until set.
     */
    private float extendedWarrantyPrice;
    private boolean extendedWarranty;
    private String purchaseState;
    private String purchaseCity;

    public String getAmcDuration() {
        return amcDuration;
    }

    public String getAmcId() {
        return amcId;
    }

    public String getDateOfManufacturing() {
        return dateOfManufacturing;
    }

    public String getDateOfPurchase() {
        return dateOfPurchase;
    }

    public String getEndUserId() {
        return endUserId;
    }

    public String getExtendedWarrantyDealer() {
        return extendedWarrantyDealer;
    }

    public float getExtendedWarrantyPrice() {
        return extendedWarrantyPrice;
    }

    public String getId() {
        return id;
    }

    public String getImageId() {
        return imageId;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public String getPricing() {
        return pricing;
    }

    /**
     * Returns the initialized Product unless setProduct has replaced it, possibly with null.
     */
    public Product getProduct() {
        return product;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductSerialNumber() {
        return productSerialNumber;
    }

    public String getPurchaseCity() {
        return purchaseCity;
    }

    public String getPurchaseState() {
        return purchaseState;
    }

    public String getWarrantyPeriod() {
        return warrantyPeriod;
    }

    public boolean isAmc() {
        return amc;
    }

    public boolean isExtendedWarranty() {
        return extendedWarranty;
    }

    public void setAmc(boolean amc) {
        this.amc = amc;
    }

    public void setAmcDuration(String amcDuration) {
        this.amcDuration = amcDuration;
    }

    public void setAmcId(String amcId) {
        this.amcId = amcId;
    }

    public void setDateOfManufacturing(String dateOfManufacturing) {
        this.dateOfManufacturing = dateOfManufacturing;
    }

    public void setDateOfPurchase(String dateOfPurchase) {
        this.dateOfPurchase = dateOfPurchase;
    }

    public void setEndUserId(String endUserId) {
        this.endUserId = endUserId;
    }

    public void setExtendedWarranty(boolean extendedWarranty) {
        this.extendedWarranty = extendedWarranty;
    }

    public void setExtendedWarrantyDealer(String extendedWarrantyDealer) {
        this.extendedWarrantyDealer = extendedWarrantyDealer;
    }

    public void setExtendedWarrantyPrice(float extendedWarrantyPrice) {
        this.extendedWarrantyPrice = extendedWarrantyPrice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public void setPricing(String pricing) {
        this.pricing = pricing;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductSerialNumber(String productSerialNumber) {
        this.productSerialNumber = productSerialNumber;
    }

    public void setPurchaseCity(String purchaseCity) {
        this.purchaseCity = purchaseCity;
    }

    public void setPurchaseState(String purchaseState) {
        this.purchaseState = purchaseState;
    }

    public void setWarrantyPeriod(String warrantyPeriod) {
        this.warrantyPeriod = warrantyPeriod;
    }

    /**
     * Field initializers run in textual order before any constructor body, so placing this one at
     * the end still gives every new instance its own Product. getProduct returns it even before
     * setProduct is ever called.
     */
    private Product product = new Product();
}
