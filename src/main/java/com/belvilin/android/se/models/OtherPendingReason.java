/*
 * Holds two pending-reason strings side by side, a chosen reason and a custom one, with no checks
 * on either.
 */
package com.belvilin.android.se.models;

public class OtherPendingReason {

    /**
     * Null until set, and nothing here requires it or pendingReason to be filled, so both can be
     * null or both set at once.
     */
    private String customPendingReason;
    private String pendingReason;

    public String getCustomPendingReason() {
        return customPendingReason;
    }

    public String getPendingReason() {
        return pendingReason;
    }

    public void setCustomPendingReason(String customPendingReason) {
        this.customPendingReason = customPendingReason;
    }

    public void setPendingReason(String pendingReason) {
        this.pendingReason = pendingReason;
    }
}
