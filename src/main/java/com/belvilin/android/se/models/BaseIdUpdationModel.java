/*
 * Adds an id that has no setter to the inherited audit fields; it is null until filled from
 * outside.
 */
package com.belvilin.android.se.models;

/**
 * A stored object with its own id, on top of the audit fields.
 */
public class BaseIdUpdationModel extends AbstractEntity {

    private String id;

    public String getId() {
        return id;
    }
}
