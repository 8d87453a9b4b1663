/*
 * Handles child-view clicks in the pending spare-parts list and acts only on the delete button.
 */
package com.belvilin.android.se;

import android.view.View;

import com.recyclerview.library.adapter.base.listener.OnItemChildClickListener;
import com.recyclerview.library.adapter.base.BaseQuickAdapter;

class DeleteItemClickListener extends OnItemChildClickListener {

    final PendingSparePartsActivity activity;

    DeleteItemClickListener(PendingSparePartsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        switch (view.getId()) {

            //Delete button.
            case R.id.buttonDelete:
                //not yet saved on the server, so remove it locally only.
                if (activity.pendingReason.getId() == null) {
                    // A pending reason without an id holds only local rows, so the row is removed
                    // from the adapter alone and no request is made.
                    activity.adapter.remove(position);
                    activity.adapter.notifyDataSetChanged();
                }
                else {
                    // Otherwise the server removal is started with the reason id and the id at
                    // this position in activity.spareParts, which must line up with the adapter's
                    // positions.
                    activity.removeSparePart(activity.pendingReason.getId(), activity.spareParts.get(position).getId());
                }
                break;
        }
    }
}
