/*
 * Receives the spare part chosen from SparePartSuggestionAdapter's rows.
 */
package com.belvilin.android.se.adapters;

import com.belvilin.android.se.models.SparePart;

public interface SparePartListener {
    void onSparePartSelected(SparePart sparePart);
}
