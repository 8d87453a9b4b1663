/*
 * Callback that PendingReasonsFragment uses to hand the tapped reason to its host.
 */
package com.belvilin.android.se.fragments;

import com.belvilin.android.se.models.PendingReason;

public interface OnReasonSelectedListener {
    void onReasonSelected(PendingReason reason);
}
