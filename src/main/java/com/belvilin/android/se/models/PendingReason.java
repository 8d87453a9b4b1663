/*
 * Describes one selectable pending reason: its id, text, reason type and an optional list of
 * option strings. Getters and setters pass values through unchanged.
 */
package com.belvilin.android.se.models;

import java.util.List;

public class PendingReason {

    private String id;
    /**
     * The setter keeps the caller's list reference and the getter returns that same list, so
     * changes made through either side show in both; null until set.
     */
    private List<String> options;
    private String reason;
    /**
     * Nothing here checks that options matches the type, so a list may sit beside any reasonType.
     */
    private PENDING_REASON_TYPE reasonType;

    public String getId() {
        return id;
    }

    public List<String> getOptions() {
        return options;
    }

    public String getReason() {
        return reason;
    }

    public PENDING_REASON_TYPE getReasonType() {
        return reasonType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setReasonType(PENDING_REASON_TYPE reasonType) {
        this.reasonType = reasonType;
    }
}
