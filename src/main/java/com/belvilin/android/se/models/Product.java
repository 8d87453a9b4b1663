/*
 * Read-only catalogue product whose fields are null until filled from outside.
 * ProductSearchImageClickListener reads imageId to open its gallery, and shows a toast when the id
 * is null or empty.
 */
package com.belvilin.android.se.models;

/**
 * A product of the catalogue, which an end user's product points to.
 */
public class Product {

    private String category;
    private String id;
    private String imageId;
    private String name;
    private String type;

    public String getCategory() {
        return category;
    }

    public String getId() {
        return id;
    }

    public String getImageId() {
        return imageId;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
