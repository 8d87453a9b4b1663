package com.belvilin.android.se.storage;

/**
 * What the app keeps of its session with the push service.
 */
public class SessionData {

    private String gcmRegistrationId;

    public void setGcmRegistrationId(String gcmRegistrationId) {
        this.gcmRegistrationId = gcmRegistrationId;
    }
}
