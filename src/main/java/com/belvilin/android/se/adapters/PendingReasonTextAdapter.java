package com.belvilin.android.se.adapters;

import com.a.a.a.a.b_2;
import com.a.a.a.a.g;
import com.belvilin.android.se.R;

import java.util.List;

/**
 * Takes a raw List, and every element must be a String or the cast below throws.
 */
public class PendingReasonTextAdapter extends b_2 {
    public PendingReasonTextAdapter(List data) {
        super(R.layout.list_item_reasons, data);
    }

    protected void bindReason(g viewHolder, String reason) {
        viewHolder.setText(R.id.reasonPending, reason);
    }

    // Binds one list item through the typed binder
    @Override
    protected void convert(g viewHolder, Object item) {
        // A null element is passed through as null.
        bindReason(viewHolder, (String) item);
    }
}
