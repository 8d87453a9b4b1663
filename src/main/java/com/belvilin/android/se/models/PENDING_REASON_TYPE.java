/*
 * Reason kinds, stored as reasonType by PendingReason and PendingReasonWithSparePart.
 */
package com.belvilin.android.se.models;

public enum PENDING_REASON_TYPE {
    NCS, OPTIONS , CUSTOMIZED_VISIT
}
