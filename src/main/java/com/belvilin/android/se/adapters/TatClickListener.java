/*
 * Click handler for a closed call's TAT text. Through the adapter's showAlert, it shows a dialog
 * with the complaint's creation and closure dates.
 */
package com.belvilin.android.se.adapters;

import android.view.View;

import com.belvilin.android.se.models.Complaint;
import com.belvilin.android.se.util.DateFormatUtils;

class TatClickListener implements View.OnClickListener {
    final ClosedCallsAdapter adapter;
    final Complaint complaint;
    TatClickListener(ClosedCallsAdapter adapter, Complaint complaint) {
        this.adapter = adapter;
        this.complaint = complaint;
    }
    @Override
    public void onClick(View v) {
        // The dialog shows dates only, using formatDate, while the row shows the closure time with
        // formatDateTime.
        adapter.showAlert(adapter.mContext, "TAT", "Creation Date: " + DateFormatUtils.formatDate(complaint.getCreationTime()) + "\n\nClosure Date: " + DateFormatUtils.formatDate(complaint.getClosedTime()));
    }
}
