package com.belvilin.android.se.models;

/**
 * A reason a complaint can be cancelled for. No caller reads its fields yet.
 */
public class CancelReason {
}
