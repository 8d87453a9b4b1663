/*
 * Read-only envelope for a server reply, where T is the payload type. AccountTest and AmcJobTest
 * read the payload through getObject on the body of an executed call.
 */
package com.belvilin.android.se.models;

/**
 * The form of every reply of the server: whether the call succeeded, its object and a message.
 */
public class ServerResponse<T> {

    private String message;
    private T object;
    private boolean success;

    public String getMessage() {
        return message;
    }

    public T getObject() {
        return object;
    }

    /**
     * A boolean field defaults to false, so a reply that never sets it reads as a failure.
     */
    public boolean isSuccess() {
        return success;
    }
}
