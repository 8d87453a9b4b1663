/*
 * Describes a spare part order raised for a service engineer: the order items, the service center
 * and engineer ids, and a status from the nested enum. Status changes are plain setter calls, so
 * nothing here enforces an order between the states.
 */
package com.belvilin.android.se.models;

import java.util.List;

public class ServiceEngineerSparePartOrder {

    private String id;
    /**
     * Null until set, and the setter keeps the caller's list reference instead of making a copy.
     */
    private List<OrderItem> orderItems;
    /**
     * Stays null on a new object, so callers reading it must cope with a missing status.
     */
    private ORDER_STATUS orderStatus;
    private String serviceCenterId;
    private String serviceEngineerId;

    /**
     * Any of these values can be set at any time, for example moving from REJECTED back to
     * CREATED, as no transition is checked.
     */
    public enum ORDER_STATUS{CREATED , APPROVED , REJECTED , COMPLETED}


    public String getId() {
        return id;
    }

    public List<OrderItem> getOrderItems() {
        return orderItems;
    }

    public ORDER_STATUS getOrderStatus() {
        return orderStatus;
    }

    public String getServiceCenterId() {
        return serviceCenterId;
    }

    public String getServiceEngineerId() {
        return serviceEngineerId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderItems(List<OrderItem> orderItems) {
        this.orderItems = orderItems;
    }

    public void setOrderStatus(ORDER_STATUS orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setServiceCenterId(String serviceCenterId) {
        this.serviceCenterId = serviceCenterId;
    }

    public void setServiceEngineerId(String serviceEngineerId) {
        this.serviceEngineerId = serviceEngineerId;
    }
}
