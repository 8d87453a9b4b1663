package com.belvilin.android.se.models;

/**
 * A reason a complaint can be cancelled for.
 */
public class CancelReason {
}
