/*
 * Lets the code that owns a CustomerAdapter decide how to place a call when a row has a secondary
 * contact number.
 */
package com.belvilin.android.se.adapters;

public interface CallDialer{

    void dial(String primaryContact, String secondaryContact);
}
