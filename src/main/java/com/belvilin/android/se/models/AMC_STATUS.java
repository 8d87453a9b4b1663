/*
 * Four states stored in Amc.amcStatus, in declared order.
 */
package com.belvilin.android.se.models;

public enum AMC_STATUS
{
    CREATED,
    PENDING,
    STARTED,
    EXPIRED
}
