/*
 * An Employee subtype that adds no state, only constructors that pass through to Employee.
 */
package com.belvilin.android.se.models;

public class ServiceEngineer extends Employee{
    /**
     * No-arg form, so a caller can create the object first and fill it through setters.
     */
    public ServiceEngineer(){
        super();
    }
    /**
     * Hands every value, password included, straight to the matching Employee constructor.
     */
    public ServiceEngineer(String id,String lastName, String firstName, String middleName, String email,
                           String password, String imageId, Employee.ROLE role) {
        super(id,lastName, firstName, middleName, email, password, imageId, role);
    }
}
