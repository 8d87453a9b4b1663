package com.belvilin.android.se.adapters;

import com.a.a.a.a.b_2;
import com.a.a.a.a.g;
import com.belvilin.android.se.R;
import com.belvilin.android.se.models.PendingReason;

import java.util.ArrayList;

/**
 * Uses the same layout as PendingReasonTextAdapter but takes its text from
 * PendingReason.getReason().
 */
public class PendingReasonAdapter extends b_2 {
    public PendingReasonAdapter(ArrayList<PendingReason> data) {
        super(R.layout.list_item_reasons, data);
    }

    protected void bindPendingReason(g viewHolder, PendingReason pendingReason) {
        viewHolder.setText(R.id.reasonPending, pendingReason.getReason());
    }

    // Binds one list item through the typed binder
    @Override
    protected void convert(g viewHolder, Object item) {
        // An item of any other type throws ClassCastException.
        bindPendingReason(viewHolder, (PendingReason) item);
    }
}
