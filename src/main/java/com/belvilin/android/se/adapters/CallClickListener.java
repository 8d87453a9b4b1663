/*
 * Handles a tap on a customer row's call button. When a non-blank secondary contact exists, both
 * numbers go to the adapter's CallDialer. Otherwise the CALL_PHONE permission is requested, and
 * CallPermissionHandler dials the primary contact once the result arrives.
 */
package com.belvilin.android.se.adapters;

import android.view.View;

import com.tbruyelle.rxpermissions.RxPermissions;

class CallClickListener implements View.OnClickListener {
    final CustomerAdapter owner;
    final String secondaryContact, primaryContact;

    CallClickListener(CustomerAdapter owner, String secondaryContact, String primaryContact) {
        this.owner = owner;
        this.secondaryContact = secondaryContact;
        this.primaryContact = primaryContact;
    }

    @Override
    public void onClick(View view) {

            // A secondary contact made only of whitespace counts as absent: "  " trims to empty
            // and takes the permission path.
            if(secondaryContact != null&& !secondaryContact.trim().isEmpty()) {
                owner.callback.dial(primaryContact,secondaryContact);
            }else{
                RxPermissions.getInstance(owner.mContext).request(new String[]{android.Manifest.permission.CALL_PHONE}).subscribe(new CallPermissionHandler(this));
            }


    }
}
