/*
 * Read-only pair of code and description with no setters. AccountTest reads such codes, for
 * example "F01", back from AppPreferences.
 */
package com.belvilin.android.se.models;

/**
 * A fault code a complaint can be closed with, and its description.
 */
public class FaultCode {

    private String code;
    private String description;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
