/*
 * Counts defective units of one spare part held by one engineer, linked by two id strings.
 */
package com.belvilin.android.se.models;

/**
 * This class represents number of defective stock of a spare part corresponding to a service engineer
 */
public class ServiceEngineerDefectiveStock {
    private String id;
    /**
     * A plain int that defaults to 0; no check here stops a negative count or an overflow when a
     * caller adds to it.
     */
    private int quantity;
    private String serviceEngineerId;
    /**
     * Links to a SparePart by id only, so the part's details are looked up elsewhere.
     */
    private String sparePartId;

    public String getId() {
        return id;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getServiceEngineerId() {
        return serviceEngineerId;
    }

    public String getSparePartId() {
        return sparePartId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setServiceEngineerId(String serviceEngineerId) {
        this.serviceEngineerId = serviceEngineerId;
    }

    public void setSparePartId(String sparePartId) {
        this.sparePartId = sparePartId;
    }
}
