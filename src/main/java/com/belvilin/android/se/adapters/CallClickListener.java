package com.belvilin.android.se.adapters;

import android.view.View;

import com.tbruyelle.rxpermissions.RxPermissions;

class CallClickListener implements View.OnClickListener {
    final CustomerAdapter owner;
    final String object1,object2;

    CallClickListener(CustomerAdapter owner, String object1, String object2) {
        this.owner = owner;
        this.object1 = object1;
        this.object2 = object2;
    }

    @Override
    public void onClick(View view) {

            if(object1 != null&& !object1.trim().isEmpty()) {
                owner.callback.dial(object2,object1);
            }else{
                RxPermissions.getInstance(owner.mContext).request(new String[]{android.Manifest.permission.CALL_PHONE}).subscribe(new CallPermissionHandler(this));
            }


    }
}
