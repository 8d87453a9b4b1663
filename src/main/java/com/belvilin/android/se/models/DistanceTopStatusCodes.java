/*
 * Status values for a whole distance request, from success to denial.
 */
package com.belvilin.android.se.models;

public enum DistanceTopStatusCodes {

    OK,
    INVALID_REQUEST,
    MAX_ELEMENTS_EXCEEDED,
    OVER_QUERY_LIMIT,
    REQUEST_DENIED,
    UNKNOWN_ERROR
}
