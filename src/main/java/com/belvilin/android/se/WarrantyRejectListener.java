package com.belvilin.android.se;

import com.belvilin.android.se.models.BTR_PREPROCESS_STATUS;

import cn.pedant.SweetAlert.SweetAlertDialog;

class WarrantyRejectListener implements SweetAlertDialog.OnSweetClickListener {

    final WarrantyStatusCallback parent;

    WarrantyRejectListener(WarrantyStatusCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        // Status is set before submitting so the submission carries REJECTED; the activity's own
        // preProcess is changed.
        parent.activity.preProcess.setStatus(BTR_PREPROCESS_STATUS.REJECTED);
        parent.activity.rejectProcess(parent.activity.preProcess);
    }
}
