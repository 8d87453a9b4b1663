/*
 * Holds an employee's details with getters for a few of them. getName joins the parts of the name
 * that are set. The no-argument constructor leaves every field null. The other constructor sets
 * all fields except contact and serviceCenterId.
 */
package com.belvilin.android.se.models;

/**
 * A user of the system. Only a SERVICE_ENGINEER may use this app; a role the app does not know
 * reads as null.
 */
public class Employee {

    /**
     * SERVICE_ENGINEER is the only value, so getRole can only return that value or null.
     */
    public enum ROLE {SERVICE_ENGINEER}

    private String contact;
    private String email;
    private String firstName;
    private String id;
    private String imageId;
    private String lastName;
    private String middleName;
    private String password;
    private ROLE role;
    private String serviceCenterId;

    /**
     * Leaves all fields null. The enum-typed role stays null as well.
     */
    public Employee() {
    }

    /**
     * contact and serviceCenterId are not parameters, so they stay null here.
     */
    public Employee(String id, String lastName, String firstName, String middleName, String email,
                    String password, String imageId, ROLE role) {
        this.id = id;
        this.lastName = lastName;
        this.firstName = firstName;
        this.middleName = middleName;
        this.email = email;
        this.password = password;
        this.imageId = imageId;
        this.role = role;
    }

    public String getContact() {
        return contact;
    }

    public String getId() {
        return id;
    }

    public String getImageId() {
        return imageId;
    }

    /**
     * The first, middle and last names that are set, joined by spaces.
     */
    public String getName() {
        // Example: first "A", middle null, last "B" gives "A B". If all three are null or empty,
        // the result is "".
        StringBuilder name = new StringBuilder();
        for (String part : new String[]{firstName, middleName, lastName}) {
            if (part != null && !part.isEmpty()) {
                // A space is added only when something is already in the builder, so the result
                // has no leading or doubled spaces. A part made only of spaces still counts as
                // set.
                name.append(name.length() > 0 ? " " : "").append(part);
            }
        }
        return name.toString();
    }

    public ROLE getRole() {
        return role;
    }

    public String getServiceCenterId() {
        return serviceCenterId;
    }
}
