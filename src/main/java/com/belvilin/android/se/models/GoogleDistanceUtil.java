package com.belvilin.android.se.models;

/**
 * The reply of the distance matrix service.
 */
public class GoogleDistanceUtil {
}
