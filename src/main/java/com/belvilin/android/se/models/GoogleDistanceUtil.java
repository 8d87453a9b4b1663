package com.belvilin.android.se.models;

/**
 * The reply of the distance matrix service. No caller reads its fields yet.
 */
public class GoogleDistanceUtil {
}
