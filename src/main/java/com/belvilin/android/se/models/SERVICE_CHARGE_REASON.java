/*
 * Reasons a service charge can fall under: in warranty, lead or AMC.
 */
package com.belvilin.android.se.models;

public enum SERVICE_CHARGE_REASON {
    IN_WARRANTY,
    LEAD,
    AMC
}
