/*
 * Declares an empty package-private class with no fields or behavior.
 */
package com.belvilin.android.se.adapters;

class CustomerPlaceholder {
}
