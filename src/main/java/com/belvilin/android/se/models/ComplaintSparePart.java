/*
 * Generic holder pairing a list position with one payload of any type T; position starts at 0 and
 * object at null until they are set.
 */
package com.belvilin.android.se.models;

public class ComplaintSparePart<T> {

    private int position;
    private T object;

    public T getObject() {
        return object;
    }

    public int getPosition() {
        return position;
    }

    public void setObject(T object) {
        this.object = object;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
