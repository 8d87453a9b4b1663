/*
 * Value pair of an id and a complaint id, where equality compares both strings but the hash uses
 * only id.
 */
package com.belvilin.android.se.models;

public class ComplaintWithNumber {

    private String id;
    private String complaintId;

    public ComplaintWithNumber(String id, String complaintId) {
        this.id = id;
        this.complaintId = complaintId;
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) return true;
        if (obj == null || obj.getClass() != this.getClass()) return false;

        ComplaintWithNumber complaintWithNumber = (ComplaintWithNumber) obj;

        // The argument's getters are dereferenced, so its complaintId and id must be non-null; if
        // this object's own fields are null, the result is simply false.
        return (complaintWithNumber.getComplaintId().equals(this.complaintId) && complaintWithNumber.getId().equals(this.id));

    }

    public String getComplaintId() {
        return complaintId;
    }

    public String getId() {
        return id;
    }

    @Override
    public int hashCode() {
        // Hashing on id alone stays consistent with equals, because equal objects always share id.
        // Pairs with the same id but different complaintIds hash alike yet stay unequal.
        return id.hashCode();
    }

    public void setComplaintId(String complaintId) {
        this.complaintId = complaintId;
    }

    public void setId(String id) {
        this.id = id;
    }
}
