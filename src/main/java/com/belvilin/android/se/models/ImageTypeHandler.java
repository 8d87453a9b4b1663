/*
 * Tracks one image slot for a complaint or stock entry and maps image-type keys to BTRPreProcess
 * setters and display names. The six string constants are the keys both switches recognize.
 * setBtrImageType stores a key and derives btrImageTypeFullName through setBTRTypeImageName. The
 * static setBTRPreprocess copies a former image id into the matching field of a BTRPreProcess. The
 * remaining fields (stock id and type, adapter position, current and former image ids, pre-process
 * id) are plain holders.
 */
package com.belvilin.android.se.models;

public class ImageTypeHandler {

    private String complaintId;
    private String stockId;
    private STOCK_TYPE stockType;
    private String formerImageId;
    private String imageId;
    private String btrImageType;
    private String btrImageTypeFullName;
    private String btrPreProcessId;

    /**
     * Each key below appears as a case in both setBTRPreprocess and setBTRTypeImageName, so adding
     * a key means adding it to both switches.
     */
    public final static String PURCHASE_BILL_IMAGE = "purchaseBillImage";
    public final static String WARRANTY_CARD_IMAGE = "warrantyCardImage";
    public final static String FSR_IMAGE = "fsrImage";
    public final static String PRODUCT_IMAGE = "productImage";
    public final static String SERIAL_NUMBER_IMAGE = "serialNumberImage";
    public final static String HOTPUNCH_NUMBER_IMAGE = "hotPunchNumberImage";

    private int adapterPosition;

    public String getBtrPreProcessId() {
        return btrPreProcessId;
    }

    public void setBtrPreProcessId(String btrPreProcessId) {
        this.btrPreProcessId = btrPreProcessId;
    }

    public String getFormerImageId() {
        return formerImageId;
    }

    public String getImageId() {
        return imageId;
    }

    public void setFormerImageId(String formerImageId) {
        this.formerImageId = formerImageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public STOCK_TYPE getStockType() {
        return stockType;
    }

    public void setStockType(STOCK_TYPE stockType) {
        this.stockType = stockType;
    }

    /**
     * Mutates and returns the same BTRPreProcess, so the result can be chained or ignored. For
     * example, imageType "fsrImage" stores formerImageId through setFsrImageId. A key that matches
     * no case leaves the object untouched. A null imageType throws NullPointerException, because a
     * String switch dereferences it.
     */
    public static BTRPreProcess setBTRPreprocess(BTRPreProcess btrPreProcess, String imageType, String formerImageId){

        switch (imageType){

            case PRODUCT_IMAGE:
                btrPreProcess.setProductImageId(formerImageId);
                break;

            case SERIAL_NUMBER_IMAGE:
                btrPreProcess.setSerialNumberImageId(formerImageId);
                break;

            case HOTPUNCH_NUMBER_IMAGE:
                btrPreProcess.setHotPunchNumberImageId(formerImageId);
                break;

            case WARRANTY_CARD_IMAGE:
                btrPreProcess.setWarrantyCardImageId(formerImageId);
                break;

            case FSR_IMAGE:
                btrPreProcess.setFsrImageId(formerImageId);
                break;

            case PURCHASE_BILL_IMAGE:
                btrPreProcess.setPurchaseBillImageId(formerImageId);
                break;


        }

        return btrPreProcess;

    }

    public String getBtrImageType() {
        return btrImageType;
    }

    public void setBtrImageType(String btrImageType) {
        this.btrImageType = btrImageType;
        // Derives the display name from the new key so the two fields stay paired; for example,
        // "serialNumberImage" gives "Serial Number".
        setBTRTypeImageName(btrImageType);
    }

    public String getBtrImageTypeFullName() {
        return btrImageTypeFullName;
    }

    /**
     * Sets the name directly and bypasses the mapping, so it can diverge from btrImageType.
     */
    public void setBtrImageTypeFullName(String btrImageTypeFullName) {
        this.btrImageTypeFullName = btrImageTypeFullName;
    }

    /**
     * A key outside the six cases leaves btrImageTypeFullName at its previous value rather than
     * clearing it. A null key throws NullPointerException from the String switch.
     */
    public void setBTRTypeImageName(String btrImageType){

        switch (btrImageType){

            case PRODUCT_IMAGE:
                this.btrImageTypeFullName = "Battery";
                break;

            case SERIAL_NUMBER_IMAGE:
                this.btrImageTypeFullName = "Serial Number";
                break;

            case HOTPUNCH_NUMBER_IMAGE:
                this.btrImageTypeFullName = "Hot Punch Number";
                break;

            case WARRANTY_CARD_IMAGE:
                this.btrImageTypeFullName = "Warranty Card";
                break;

            case FSR_IMAGE:
                this.btrImageTypeFullName = "FSR";
                break;

            case PURCHASE_BILL_IMAGE:
                this.btrImageTypeFullName = "Purchase Bill";
                break;


        }

    }

    public int getAdapterPosition() {
        return adapterPosition;
    }

    public void setAdapterPosition(int adapterPosition) {
        this.adapterPosition = adapterPosition;
    }

    public void setComplaintId(String complaintId) {
        this.complaintId = complaintId;
    }

    public String getComplaintId() {
        return complaintId;
    }

    public String getStockId() {
        return stockId;
    }

    public void setStockId(String stockId) {
        this.stockId = stockId;
    }

}
