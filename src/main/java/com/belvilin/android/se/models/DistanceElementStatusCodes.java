/*
 * Status values for one element of a distance lookup result.
 */
package com.belvilin.android.se.models;

public enum DistanceElementStatusCodes {
    OK,
    NOT_FOUND,
    ZERO_RESULTS
}
