/*
 * Applies a successful serial-number update. The serial number given at construction is written
 * onto the complaint's end-user product, the product is passed to the activity's
 * updateEndUserProduct, and a success dialog is shown. A transport failure, an HTTP error or a
 * server rejection shows the try-again error after the progress dialog is dismissed.
 */
package com.belvilin.android.se;

import com.belvilin.android.se.models.ServerResponse;

import cn.pedant.SweetAlert.SweetAlertDialog;
import retrofit2.Callback;
import retrofit2.Response;

class SerialNumberUpdateCallback implements Callback<ServerResponse<Void>> {

    final ComplaintHandleActivity activity;
    /**
     * This is the value that was sent in the request. It is held here because the Void reply
     * carries nothing back.
     */
    final String serialNumber;

    SerialNumberUpdateCallback(ComplaintHandleActivity activity, String serialNumber) {
        this.activity = activity;
        this.serialNumber = serialNumber;
    }

    @Override
    public void onFailure(Throwable t) {
        activity.dismissProgress();
        activity.showTryAgainError();
    }

    @Override
    public void onResponse(Response<ServerResponse<Void>> response) {
        activity.dismissProgress();
        if (response != null && response.isSuccess()) {
            ServerResponse<Void> serverResponse = response.body();
            if (serverResponse != null && serverResponse.isSuccess()) {
                // The local product changes only after the server accepts, so a failed request
                // leaves the stored serial number as it was.
                activity.complaint.getEndUserProduct().setProductSerialNumber(serialNumber);
                ComplaintHandleActivity.updateEndUserProduct(activity, activity.complaint.getEndUserProduct());
                new SweetAlertDialog(activity, SweetAlertDialog.SUCCESS_TYPE)
                        .setTitleText("Successful")
                        .setContentText("Your product code is updated successfully.")
                        .setConfirmText("OK")
                        .setConfirmClickListener(new SerialNumberDismissListener(this))
                        .show();
                return;
            }
        }
        activity.showTryAgainError();
    }
}
