/*
 * Reads a numeric setting from the server and, when its value is above 35.0, shows a SweetAlert
 * update prompt. The Update button calls openPlayStore and the Cancel button finishes the
 * activity. A network failure, a non-2xx status, a null body or settings, or a false flag all skip
 * the prompt without any message.
 */
package com.belvilin.android.se;

import com.belvilin.android.se.models.ServerResponse;
import com.belvilin.android.se.models.ServerSettings;

import cn.pedant.SweetAlert.SweetAlertDialog;
import retrofit2.Callback;
import retrofit2.Response;

class VersionCheckCallback implements Callback<ServerResponse<ServerSettings<Double>>> {

    final SEActivity activity;

    VersionCheckCallback(SEActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable t) {
    }

    @Override
    public void onResponse(Response<ServerResponse<ServerSettings<Double>>> response) {
        if (response.isSuccess()) {

            ServerResponse<ServerSettings<Double>> serverResponse = response.body();
            if (serverResponse != null) {

                if(serverResponse.isSuccess()){

                    ServerSettings<Double> settings = serverResponse.getObject();
                    // A value of 36.0 shows the prompt, while 35.0 or below does not.
                    if(settings != null){

                        //ask to update.
                        if(settings.getValue() > 35.0){
                            //tell user to update.
                            SweetAlertDialog dialog = new SweetAlertDialog(activity,
                                    SweetAlertDialog.NORMAL_TYPE)
                                    .setTitleText("Update available!")
                                    .setContentText("Please Update.")
                                    .setConfirmText("Update")
                                    .setConfirmClickListener(new UpdateClickListener(this))
                                    .setCancelText("Cancel")
                                    .setCancelClickListener(new ExitClickListener(this));

                            // Not cancellable, so the user has to choose Update or Cancel, and
                            // Cancel closes the activity.
                            dialog.setCancelable(false);
                            dialog.show();
                        }
                    }
                }
            }

        }
    }
}
