/*
 * Electrolyte level compared with normal: NORMAL, BELOW or ABOVE.
 */
package com.belvilin.android.se.models;

public enum ELECTROLYTE_LEVEL {
    NORMAL,
    BELOW,
    ABOVE
}
