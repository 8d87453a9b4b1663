/*
 * Reasons a discount may be given: OLD_PCB or OTHER.
 */
package com.belvilin.android.se.models;

public enum DISCOUNT_REASON {
    OLD_PCB,
    OTHER
}
