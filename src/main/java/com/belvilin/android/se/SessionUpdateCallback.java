package com.belvilin.android.se;

import com.belvilin.android.se.models.ServerResponse;
import com.belvilin.android.se.util.ActivityState;
import com.belvilin.android.se.util.AppPreferences;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that, on an HTTP-level success, copies the application's GCM registration id
 * into the stored activity state as its title.
 */
class SessionUpdateCallback implements Callback<ServerResponse<Void>> {

    final SukamSeApplication application;

    SessionUpdateCallback(SukamSeApplication application) {
        this.application = application;
    }

    @Override
    public void onResponse(Response<ServerResponse<Void>> response) {
        // Only the HTTP status is checked here; the body's own success flag is never read.
        if (response.isSuccess()) {
            // The state is loaded, changed and saved back, so any other stored fields are kept.
            ActivityState sessionData = AppPreferences.loadActivityState();
            sessionData.setTitle(application.gcmRegistrationId);
            AppPreferences.saveActivityState(sessionData);
        }
    }

    @Override
    public void onFailure(Throwable t) {

    }
}
