/*
 * Spare part groupings, stored as SparePart.sparePartCategory by that class.
 */
package com.belvilin.android.se.models;

public enum SPARE_PART_CATEGORY {
    CONTROL_CARDS,
    TRANSFORMERS,
    OTHERS
}
