package com.belvilin.android.se.models;

public enum IMAGE_TYPE {
    FSR,
    PURCHASE,
    WARRANTY_CARD,
    SERIAL_NUMBER,
    PRODUCT,
    CUSTOMER
}
