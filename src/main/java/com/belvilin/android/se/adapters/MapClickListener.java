/*
 * When tapped, opens a map for the row's pincode by passing MapLauncher the pincode with ",India"
 * appended, as in "560001,India".
 */
package com.belvilin.android.se.adapters;

import android.view.View;

import com.belvilin.android.se.util.MapLauncher;

class MapClickListener implements View.OnClickListener {
    final CustomerAdapter owner;
    final String object;

    MapClickListener(CustomerAdapter owner, String object) {
        this.owner = owner;
        this.object = object;
    }

    @Override
    public void onClick(View view) {
        MapLauncher.openMap(owner.mContext, object+",India");
    }
}
