/*
 * Generic wrapper whose getContent returns the held T unchanged.
 */
package com.belvilin.android.se.models;

/**
 * One page of a paged reply; the items are in content.
 */
public class Content<T> {

    private T content;

    public T getContent() {
        return content;
    }
}
