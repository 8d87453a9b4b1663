/*
 * Asks for confirmation whenever a fault code is picked in the spinner. The picked position
 * indexes the activity's fault-code list. The dialog's two actions either request the update or
 * restore the previous spinner selection.
 */
package com.belvilin.android.se;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.belvilin.android.se.models.FaultCode;

import cn.pedant.SweetAlert.SweetAlertDialog;

class FaultCodeSpinnerListener implements MaterialSpinner.OnItemSelectedListener {
    final ComplaintHandleActivity activity;

    FaultCodeSpinnerListener(ComplaintHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(MaterialSpinner spinner, int position, long id, Object item) {
        final FaultCode code = activity.faultCodes.get(position);
        SweetAlertDialog dialog = new SweetAlertDialog(activity, 3);
        // The dialog is not cancelable, so the user has to choose Yes or Cancel. The spinner then
        // either stays on the new code while the update is requested or goes back to the last
        // accepted one.
        dialog.setTitleText("Update fault code ?")
                .setContentText("Are you sure want to update fault code ?")
                .setConfirmText("Yes")
                .setConfirmClickListener(new FaultCodeConfirmListener(this, code))
                .setCancelText("Cancel")
                .setCancelClickListener(new FaultCodeCancelListener(this))
                .setCancelable(false);
        dialog.show();
    }
}
