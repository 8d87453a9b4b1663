/*
 * Two outcomes stored in BTRPreProcess.status, which may also be null.
 */
package com.belvilin.android.se.models;

public enum BTR_PREPROCESS_STATUS
{
    ACCEPTED,
    REJECTED
}
