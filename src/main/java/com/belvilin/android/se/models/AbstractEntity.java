/*
 * Plain holder for four audit values, with a getter and a setter for each. Subclasses inherit
 * them; BaseIdUpdationModel adds an id. Times are Joda DateTime values, and every field is null
 * until set.
 */
package com.belvilin.android.se.models;

import org.joda.time.DateTime;

/**
 * The audit fields the server keeps on a stored object: when and by whom it was created and last
 * changed.
 */
public class AbstractEntity {

    /**
     * Null until setCreatedAt runs or the field is filled from outside, so callers that read its
     * millis need it set first.
     */
    private DateTime createdAt;
    private String createdBy;
    private DateTime lastModifiedAt;
    private String lastModifiedBy;

    public DateTime getCreatedAt() {
        return createdAt;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public DateTime getLastModifiedAt() {
        return lastModifiedAt;
    }

    public String getLastModifiedBy() {
        return lastModifiedBy;
    }

    public void setCreatedAt(DateTime createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setLastModifiedAt(DateTime lastModifiedAt) {
        this.lastModifiedAt = lastModifiedAt;
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }
}
