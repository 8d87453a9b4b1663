/*
 * Plain record of a customer: identity, contacts, postal address, an image id and an address type,
 * plus a dealer flag with the dealer's own name, address and contact. Every field is set and read
 * through its getter and setter, with no validation or derived value. Strings stay null and dealer
 * stays false until set. The class does not tie the dealer fields to the flag, so they may hold
 * values while dealer is false.
 */
package com.belvilin.android.se.models;

public class EndUser {

    private String id;
    /**
     * Null until setAddressType runs, so readers must handle a missing type as well as LOCAL and
     * UPCOUNTRY.
     */
    private ADDRESS_TYPE addressType;
    private String name;
    private String contact;
    /**
     * Stored alongside contact, with no rule that either one be present.
     */
    private String secondaryContact;
    private String email;
    private String address;
    private String state;
    private String city;
    /**
     * Kept as a String, so leading zeros in a code survive that an int would drop.
     */
    private String pincode;
    /**
     * Refers to an image by id only; the image itself is not held here.
     */
    private String imageId;
    /**
     * Defaults to false; the dealer fields below describe the dealer when the flag is set.
     */
    private boolean dealer;
    private String dealerName;
    private String dealerAddress;
    private String dealerCity;
    private String dealerState;
    private String dealerPincode;
    private String dealerContact;

    /**
     * Nested, so other classes refer to it as EndUser.ADDRESS_TYPE.
     */
    public enum ADDRESS_TYPE {
        LOCAL,
        UPCOUNTRY
    }

    public String getAddress() {
        return address;
    }

    public ADDRESS_TYPE getAddressType() {
        return addressType;
    }

    public String getCity() {
        return city;
    }

    public String getContact() {
        return contact;
    }

    public String getDealerAddress() {
        return dealerAddress;
    }

    public String getDealerCity() {
        return dealerCity;
    }

    public String getDealerContact() {
        return dealerContact;
    }

    public String getDealerName() {
        return dealerName;
    }

    public String getDealerPincode() {
        return dealerPincode;
    }

    public String getDealerState() {
        return dealerState;
    }

    public String getEmail() {
        return email;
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

    public String getPincode() {
        return pincode;
    }

    public String getSecondaryContact() {
        return secondaryContact;
    }

    public String getState() {
        return state;
    }

    public boolean isDealer() {
        return dealer;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressType(ADDRESS_TYPE addressType) {
        this.addressType = addressType;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setDealer(boolean dealer) {
        this.dealer = dealer;
    }

    public void setDealerAddress(String dealerAddress) {
        this.dealerAddress = dealerAddress;
    }

    public void setDealerCity(String dealerCity) {
        this.dealerCity = dealerCity;
    }

    public void setDealerContact(String dealerContact) {
        this.dealerContact = dealerContact;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public void setDealerPincode(String dealerPincode) {
        this.dealerPincode = dealerPincode;
    }

    public void setDealerState(String dealerState) {
        this.dealerState = dealerState;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setSecondaryContact(String secondaryContact) {
        this.secondaryContact = secondaryContact;
    }

    public void setState(String state) {
        this.state = state;
    }
}
