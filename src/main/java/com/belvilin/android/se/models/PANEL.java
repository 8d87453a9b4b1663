package com.belvilin.android.se.models;

/**
 * This enum represents the source panel of message
 */
public enum PANEL {
    /**
     * APP is the only panel a message can come from.
     */
    APP
}
