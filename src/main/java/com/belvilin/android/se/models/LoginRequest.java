/*
 * Credentials to be sent for a login. The two setters fill them, and with no getters they are read
 * only by whatever serialises the object.
 */
package com.belvilin.android.se.models;

public class LoginRequest {

    private String password;
    private String username;

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
