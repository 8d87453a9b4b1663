package com.belvilin.android.se.models;

public enum GST_TYPE {
    IGST,
    CGST_SGST,
    CGST_UGST
}
