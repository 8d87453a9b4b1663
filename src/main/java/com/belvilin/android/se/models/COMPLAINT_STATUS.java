/*
 * Six complaint states, BTR among them, with ordinals in declared order.
 */
package com.belvilin.android.se.models;

public enum COMPLAINT_STATUS
{
    OPEN,
    PENDING,
    COMPLETED,
    CLOSED,
    CANCELLED,
    BTR
}
