/*
 * Closes the SweetAlert dialog it is attached to when its button is clicked, and does nothing
 * else.
 */
package com.belvilin.android.se;

class WarrantyContinueListener implements cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener {

    final OtherBtrWarrantyStatusCallback owner;

    WarrantyContinueListener(OtherBtrWarrantyStatusCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(cn.pedant.SweetAlert.SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
    }
}
