/*
 * Carries one pending reason as free text, together with its type, category group and a chosen
 * option string. All four start null and are filled by setters, with no check that they agree.
 */
package com.belvilin.android.se.models;

public class CustomizedPendingReason {

    private String reason;
    private PENDING_REASON_TYPE reasonType;
    private PendingReasonCategories categories;
    /**
     * Kept as a plain String rather than an enum, so any value is accepted.
     */
    private String pendingReasonOption;

    public PendingReasonCategories getCategories() {
        return categories;
    }

    public String getPendingReasonOption() {
        return pendingReasonOption;
    }

    public String getReason() {
        return reason;
    }

    public PENDING_REASON_TYPE getReasonType() {
        return reasonType;
    }

    public void setCategories(PendingReasonCategories categories) {
        this.categories = categories;
    }

    public void setPendingReasonOption(String pendingReasonOption) {
        this.pendingReasonOption = pendingReasonOption;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setReasonType(PENDING_REASON_TYPE reasonType) {
        this.reasonType = reasonType;
    }
}
