/*
 * Implements the adapter's dial callback by passing the ERP code and message to the activity's
 * contact dialog rather than dialing directly.
 */
package com.belvilin.android.se;

import com.belvilin.android.se.adapters.CallDialer;

class ShowMessageListener implements CallDialer {

    final SEActivity activity;

    ShowMessageListener(SEActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dial(String erpCode, String message) {
        activity.showContactDialog(erpCode, message);
    }
}
