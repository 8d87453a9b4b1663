package com.belvilin.android.se;

import android.content.Intent;

import com.google.gson.Gson;
import com.belvilin.android.se.models.Content;
import com.belvilin.android.se.models.FaultCode;
import com.belvilin.android.se.models.LoginData;
import com.belvilin.android.se.models.ServerResponse;
import com.belvilin.android.se.util.ActivityState;
import com.belvilin.android.se.util.AppPreferences;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the login reply. Only a successful reply with a non-empty fault-code list logs the user
 * in; every other outcome ends in the try-again error.
 */
class LoginResponseCallback implements Callback<ServerResponse<Content<ArrayList<FaultCode>>>> {
    private final LoginData loginData;
    private final LoginActivity activity;

    LoginResponseCallback(LoginActivity activity, LoginData loginData) {
        this.activity = activity;
        this.loginData = loginData;
    }

    /**
     * A transport failure is shown as missing connectivity, not as a server error.
     */
    @Override
    public void onFailure(Throwable t) {
        activity.dismissProgress();
        activity.showNoInternetError();
    }

    @Override
    public void onResponse(Response<ServerResponse<Content<ArrayList<FaultCode>>>> rawResponse) {
        activity.dismissProgress();
        if (rawResponse.isSuccess()) {
            ServerResponse<Content<ArrayList<com.belvilin.android.se.models.FaultCode>>> response = rawResponse.body();
            if (response != null && response.isSuccess()) {
                ArrayList<com.belvilin.android.se.models.FaultCode> faultCodes = response.getObject().getContent();
                // A successful reply with no fault codes still counts as a failed login and falls
                // through to the try-again error.
                if (faultCodes != null && faultCodes.size() > 0) {
                    AppPreferences.saveFaultCodes(faultCodes);
                    // Login data is stored only on this path, after the fault codes.
                    AppPreferences.saveLoginData(loginData);
                    activity.session.setVisible(true);

                    activity.sendBroadcast(new Intent(activity, BackgroundLocationBroadcastReceiver.class));
                    Prefs.putString("activity_state", new Gson().toJson(activity.session, ActivityState.class));

                    Intent intent = new Intent(activity, SEActivity.class);
                    // finish() takes the login screen off the back stack, so Back from SEActivity
                    // does not return here.
                    activity.startActivity(intent);
                    activity.finish();
                    return;
                }
            }
        }
        activity.showTryAgainError();
    }
}
