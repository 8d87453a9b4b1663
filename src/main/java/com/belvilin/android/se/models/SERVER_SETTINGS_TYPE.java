/*
 * Value kinds a ServerSettings entry declares through its type field.
 */
package com.belvilin.android.se.models;

public enum SERVER_SETTINGS_TYPE {
    BOOLEAN,
    STRING,
    NUMBER
}
