/*
 * Ties a pending reason to the complaint it applies to, the service center and engineer involved,
 * and the spare parts the reason concerns. Ids are plain strings, and no field is checked or
 * derived from another.
 */
package com.belvilin.android.se.models;

import java.util.ArrayList;
import java.util.List;

public class PendingReasonWithSparePart {

    private String complaintId;
    private String id;
    /**
     * Starts as an empty ArrayList, so a new object returns an empty list, not null, from
     * getItems; setItems replaces it with the caller's reference, which may be null or shared with
     * the caller.
     */
    private List<SparePart> items = new ArrayList<>();
    /**
     * Set independently of items, so an NCS or CUSTOMIZED_VISIT type can still carry parts.
     */
    private PENDING_REASON_TYPE reasonType;
    private String serviceCenterId;
    private String serviceEngineerId;

    public String getComplaintId() {
        return complaintId;
    }

    public String getId() {
        return id;
    }

    public List<SparePart> getItems() {
        return items;
    }

    public PENDING_REASON_TYPE getReasonType() {
        return reasonType;
    }

    public String getServiceCenterId() {
        return serviceCenterId;
    }

    public String getServiceEngineerId() {
        return serviceEngineerId;
    }

    public void setComplaintId(String complaintId) {
        this.complaintId = complaintId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItems(List<SparePart> items) {
        this.items = items;
    }

    public void setReasonType(PENDING_REASON_TYPE reasonType) {
        this.reasonType = reasonType;
    }

    public void setServiceCenterId(String serviceCenterId) {
        this.serviceCenterId = serviceCenterId;
    }

    public void setServiceEngineerId(String serviceEngineerId) {
        this.serviceEngineerId = serviceEngineerId;
    }
}
