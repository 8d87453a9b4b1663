/*
 * Kinds of defect state for a part; each display name equals its constant name, so toString
 * matches name().
 */
package com.belvilin.android.se.models;

public enum DEFECTIVE_TYPE {
    OK("OK"),
    BURNT("BURNT"),
    DAMAGED("DAMAGED"),
    TEMPERED("TEMPERED"),
    BROKEN("BROKEN");

    private String displayName;

    DEFECTIVE_TYPE(String displayName){
        this.displayName = displayName;
    }

    @Override
    public String toString() {
        return this.displayName;
    }
}
