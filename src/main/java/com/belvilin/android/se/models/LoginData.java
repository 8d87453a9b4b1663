/*
 * Result of a login: an auth token paired with the employee it belongs to, both null until set.
 */
package com.belvilin.android.se.models;

public class LoginData {

    private String authToken;
    private Employee employee;

    public String getAuthToken() {
        return authToken;
    }

    public Employee getEmployee() {
        return employee;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setEmployee(Employee employee) {
        this.employee = employee;
    }
}
