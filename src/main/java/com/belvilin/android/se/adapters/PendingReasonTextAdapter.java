/*
 * Shows plain reason strings in the list_item_reasons row that PendingReasonAdapter also uses. The
 * list is raw, so element types are not checked until convert casts each one.
 */
package com.belvilin.android.se.adapters;

import com.belvilin.android.se.R;
import com.recyclerview.library.adapter.base.BaseQuickAdapter;
import com.recyclerview.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PendingReasonTextAdapter extends BaseQuickAdapter {
    public PendingReasonTextAdapter(List data) {
        super(R.layout.list_item_reasons, data);
    }

    protected void bindReason(BaseViewHolder viewHolder, String reason) {
        viewHolder.setText(R.id.reasonPending, reason);
    }

    // Binds one list item through the typed binder
    @Override
    protected void convert(BaseViewHolder viewHolder, Object item) {
        // A non-String element throws ClassCastException when its row is bound.
        bindReason(viewHolder, (String) item);
    }
}
