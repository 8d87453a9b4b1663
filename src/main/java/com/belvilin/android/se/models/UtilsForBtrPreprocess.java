/*
 * Static helpers that record or clear one image id on a BTRPreProcess, choosing the field by a
 * string key. Both public methods route through one private switch. Each returns the same object
 * it was given, changed in place, so callers may ignore the return value or chain on it.
 */
package com.belvilin.android.se.models;

public class UtilsForBtrPreprocess {

    public static BTRPreProcess addImage(BTRPreProcess btrPreProcess,
                                         String imageType, String imageId){
        return setBtrImageIds(btrPreProcess, imageType, imageId);
    }

    public static BTRPreProcess removeImage(BTRPreProcess btrPreProcess,
                                         String imageType){
        return setBtrImageIds(btrPreProcess, imageType, null);
    }

    /**
     * Maps each of six fixed key strings to the matching setter, and removal passes null through
     * the same path. A key that matches no case leaves the object unchanged without any error. A
     * null imageType throws NullPointerException, because a switch on a String dereferences it.
     */
    private static BTRPreProcess setBtrImageIds(BTRPreProcess btrPreProcess,
                                                String imageType, String imageId){

        switch (imageType){
            case "serialNumberImage":
                btrPreProcess.setSerialNumberImageId(imageId);
                break;

            case "hotPunchNumberImage":
                btrPreProcess.setHotPunchNumberImageId(imageId);
                break;

            case "fsrImage":
                btrPreProcess.setFsrImageId(imageId);
                break;

            case "purchaseBillImage":
                btrPreProcess.setPurchaseBillImageId(imageId);
                break;

            case "warrantyCardImage":
                btrPreProcess.setWarrantyCardImageId(imageId);
                break;

            case "productImage":
                btrPreProcess.setProductImageId(imageId);
                break;

        }

        return btrPreProcess;
    }
}
