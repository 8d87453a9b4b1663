/*
 * Callback that StockSerialsFragment uses to deliver the tapped stock entry to its host.
 */
package com.belvilin.android.se.fragments;

import com.belvilin.android.se.models.ServiceEngineerStock;

public interface OnSerialSelectedListener {
    void onSerialSelected(ServiceEngineerStock serialNumber);
}
