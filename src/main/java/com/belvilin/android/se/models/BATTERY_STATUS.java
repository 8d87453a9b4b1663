/*
 * Four pickup and drop states, declared in that order.
 */
package com.belvilin.android.se.models;

public enum BATTERY_STATUS
{
    PICKUP_PENDING,
    PICKED_UP,
    DROP_PENDING,
    DROPPED
}
