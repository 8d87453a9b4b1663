/*
 * Static helpers that attach or detach a complaint's image on one spare-part stock entry, plus a
 * check for whether a stock entry already holds an image for a complaint. The attach and detach
 * helpers search either the complaint's consumed parts or its defective parts by stock id. Each
 * changes the matching ServiceEngineerStock in place and returns the complaint it received. Images
 * are passed with the complaint's getId and getComplaintId, and the existence check looks the
 * complaint up by getId in the stock's image map.
 */
package com.belvilin.android.se.models;

public class UtilsForComplaintStock {


    public static Complaint attachImageToComplaintConsumed(Complaint complaint,
                                                           String serviceEngineerStockId, String imageId){

        // Only the first entry whose stock id equals the given id is changed, because the loop
        // breaks there. A null list or no match returns the complaint untouched. The comparison
        // calls equals on the stored id, so an entry with a null stock or a null id throws
        // NullPointerException.
        if (complaint.getConsumedSpareParts() != null)
            for (ConsumedSparePartDetails consumedSparePartDetails : complaint.getConsumedSpareParts()){
                if (consumedSparePartDetails.getServiceEngineerStock().getId().equals(serviceEngineerStockId)){
                        consumedSparePartDetails.getServiceEngineerStock()
                                                .setImageComplaint(complaint.getId(),
                                                        complaint.getComplaintId(), imageId);
                        break;
                }
            }

        return complaint;
    }

    public static Complaint removeImageToComplaintConsumed(Complaint complaint,
                                                           String serviceEngineerStockId){

        // Mirrors the attach search above, with the same first-match and null-list rules, but asks
        // the stock to drop the image keyed by this complaint.
        if (complaint.getConsumedSpareParts() != null)
            for (ConsumedSparePartDetails consumedSparePartDetails : complaint.getConsumedSpareParts()){
                if (consumedSparePartDetails.getServiceEngineerStock().getId().equals(serviceEngineerStockId)){
                    consumedSparePartDetails.getServiceEngineerStock()
                            .removeImageComplaint(complaint.getId(),
                                    complaint.getComplaintId());
                    break;
                }
            }

        return complaint;
    }

    public static Complaint attachImageToComplaintDefective(Complaint complaint,
                                                           String serviceEngineerStockId, String imageId){

        // Defective parts are held as stock entries directly, so the id is compared on the
        // ServiceEngineerStock itself, without the consumed-details wrapper.
        if (complaint.getDefectiveSpareParts() != null)
            for (ServiceEngineerStock serviceEngineerStock : complaint.getDefectiveSpareParts()){
                if (serviceEngineerStock.getId().equals(serviceEngineerStockId)){

                    serviceEngineerStock.setImageComplaint(complaint.getId(),
                                            complaint.getComplaintId(), imageId);
                    break;

                }
            }

        return complaint;
    }

    public static Complaint removeImageToComplaintDefective(Complaint complaint,
                                                            String serviceEngineerStockId){

        // Same search as the defective attach above, removing instead of setting. An id that
        // matches nothing leaves every entry as it was.
        if (complaint.getDefectiveSpareParts() != null)
            for (ServiceEngineerStock serviceEngineerStock : complaint.getDefectiveSpareParts()){
                if (serviceEngineerStock.getId().equals(serviceEngineerStockId)){

                    serviceEngineerStock.removeImageComplaint(complaint.getId(),
                            complaint.getComplaintId());
                    break;

                }
            }

        return complaint;
    }

    public static boolean checkImageExistInComplaintStock(Complaint complaint,
                                                          ServiceEngineerStock serviceEngineerStock){

        boolean doesExist = false;
        if (serviceEngineerStock.getImageComplaintMap() != null
                && serviceEngineerStock.getImageComplaintMap().containsKey(complaint.getId()))
            doesExist = true;

        return doesExist;
    }
}
