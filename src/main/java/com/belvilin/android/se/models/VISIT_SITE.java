/*
 * Where a site visit happens: at a dealer or at an end user.
 */
package com.belvilin.android.se.models;

public enum  VISIT_SITE {
    DEALER,
    END_USER
}
