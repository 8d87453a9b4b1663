/*
 * Write-only body for a password change. AccountTest sends the same two names, "password" and
 * "newPassword", as JSON to operation/resetOwnPassword.
 */
package com.belvilin.android.se.models;

/**
 * The current password and the new one.
 */
public class ResetOwnPasswordData {

    private String newPassword;
    private String password;

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
