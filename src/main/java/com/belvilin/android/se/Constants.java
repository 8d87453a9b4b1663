/*
 * Declares an empty final class with no members.
 */
package com.belvilin.android.se;

public final class Constants {
}
