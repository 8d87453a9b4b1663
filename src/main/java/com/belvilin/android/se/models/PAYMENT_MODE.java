/*
 * Payment modes; NOT_APPLICABLE is an explicit value rather than a null mode.
 */
package com.belvilin.android.se.models;

public enum PAYMENT_MODE {
    NOT_APPLICABLE,
    CASH,
    NEFT,
    CHEQUE,
    ITZ
}
