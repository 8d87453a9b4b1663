package com.belvilin.android.se;

class WarrantyContinueListener implements cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener {

    final WarrantyStatusCallback2 owner;

    WarrantyContinueListener(WarrantyStatusCallback2 owner) {
        this.owner = owner;
    }

    /**
     * Only closes the dialog. The pre-process keeps its status and nothing is submitted.
     */
    @Override
    public void onClick(cn.pedant.SweetAlert.SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
    }
}
