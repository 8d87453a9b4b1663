/*
 * Handles the reply to turning extended warranty off. On success it clears the product's flag,
 * notifies the activity through onWarrantyDisabled, stores the product on the complaint and shows
 * a success dialog. On a transport failure, an HTTP error or a server rejection, it turns the
 * warranty switch back on and shows the try-again error.
 */
package com.belvilin.android.se;

import com.belvilin.android.se.models.ServerResponse;

import cn.pedant.SweetAlert.SweetAlertDialog;
import retrofit2.Callback;
import retrofit2.Response;

class WarrantyDisableCallback implements Callback<ServerResponse<Void>> {

    final WarrantyDisableConfirmListener outer;

    WarrantyDisableCallback(WarrantyDisableConfirmListener outer) {
        this.outer = outer;
    }

    @Override
    public void onFailure(Throwable t) {
        // The switch is set back to checked because the warranty was not turned off.
        outer.activity.warrantySwitch.setChecked(true);
        outer.activity.dismissProgress();
        outer.activity.showTryAgainError();
    }

    @Override
    public void onResponse(Response<ServerResponse<Void>> response) {
        outer.activity.dismissProgress();
        if (response != null && response.isSuccess()) {
            ServerResponse<Void> serverResponse = response.body();
            if (serverResponse != null && serverResponse.isSuccess()) {
                // The flag is cleared on the product held by the confirm listener before that
                // product is stored on the complaint.
                outer.product.setExtendedWarranty(false);
                outer.activity.onWarrantyDisabled();
                outer.activity.complaint.setEndUserProduct(outer.product);
                new SweetAlertDialog(outer.activity, SweetAlertDialog.SUCCESS_TYPE)
                        .setTitleText("Successful")
                        .setContentText("Your warranty status is updated successfully.")
                        .setConfirmText("OK")
                        .setConfirmClickListener(new WarrantyDisableDismissListener(this))
                        .show();
                return;
            }
        }
        // Reached for an HTTP error, a null body or a server rejection; the success path returns
        // before this line.
        outer.activity.warrantySwitch.setChecked(true);
        outer.activity.showTryAgainError();
    }
}
