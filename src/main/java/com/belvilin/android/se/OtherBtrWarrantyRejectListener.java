/*
 * Reject button handler of the warranty status dialog. It reaches the activity through the owning
 * OtherBtrWarrantyStatusCallback, marks the pre-process REJECTED, and submits it through
 * rejectPreProcess.
 */
package com.belvilin.android.se;

import com.belvilin.android.se.models.BTR_PREPROCESS_STATUS;

class OtherBtrWarrantyRejectListener implements cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener {

    /**
     * This is held only to reach owner.activity.
     */
    final OtherBtrWarrantyStatusCallback owner;

    OtherBtrWarrantyRejectListener(OtherBtrWarrantyStatusCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(cn.pedant.SweetAlert.SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        // Status is set before submitting so the submitted pre-process carries REJECTED. The
        // dialog is closed first.
        owner.activity.preProcess.setStatus(BTR_PREPROCESS_STATUS.REJECTED);
        owner.activity.rejectPreProcess(owner.activity.preProcess);
    }
}
