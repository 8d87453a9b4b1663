/*
 * Shows a list of PendingReason objects, one text row each with the value from getReason. It uses
 * the same list_item_reasons layout as PendingReasonTextAdapter, which shows plain strings.
 */
package com.belvilin.android.se.adapters;

import com.belvilin.android.se.R;
import com.belvilin.android.se.models.PendingReason;
import com.recyclerview.library.adapter.base.BaseQuickAdapter;
import com.recyclerview.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class PendingReasonAdapter extends BaseQuickAdapter {
    public PendingReasonAdapter(ArrayList<PendingReason> data) {
        super(R.layout.list_item_reasons, data);
    }

    protected void bindPendingReason(BaseViewHolder viewHolder, PendingReason pendingReason) {
        viewHolder.setText(R.id.reasonPending, pendingReason.getReason());
    }

    // Binds one list item through the typed binder
    @Override
    protected void convert(BaseViewHolder viewHolder, Object item) {
        bindPendingReason(viewHolder, (PendingReason) item);
    }
}
