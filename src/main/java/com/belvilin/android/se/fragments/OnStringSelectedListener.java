/*
 * Callback that StringListFragment uses to deliver the tapped string to its host.
 */
package com.belvilin.android.se.fragments;

public interface OnStringSelectedListener {
    void onStringSelected(String value);
}
