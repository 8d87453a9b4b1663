/*
 * Application object that starts crash reporting, default fonts, preferences, the upload service
 * and date handling, and registers itself for activity lifecycle and push messaging callbacks. The
 * lifecycle callbacks keep two static flags saying whether a complaint handling or complaint
 * closure screen exists, and other code reads them through the static getters. When a new push
 * registration id arrives, it is sent to the server with the stored employee id and auth token.
 * Incoming messages are passed to NotificationHelper.
 */
package com.belvilin.android.se;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.belvilin.android.se.models.LoginData;
import com.belvilin.android.se.network.ApiClient;
import com.belvilin.android.se.util.AppPreferences;
import com.belvilin.android.se.util.NotificationHelper;
import com.crashlytics.android.Crashlytics;
import com.pixplicity.easyprefs.library.Prefs;
import com.thefinestartist.Base;

import net.danlew.android.joda.JodaTimeAndroid;
import net.gotev.uploadservice.Logger;
import net.gotev.uploadservice.UploadService;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

import eu.inloop.easygcm.EasyGcm;
import eu.inloop.easygcm.GcmListener;

import io.fabric.sdk.android.Fabric;

public class SukamSeApplication extends Application implements Application.ActivityLifecycleCallbacks, GcmListener {

    String gcmRegistrationId;

    LoginData loginData;

    /**
     * Set in onActivityCreated and cleared in onActivityDestroyed, so a flag stays true while its
     * activity exists, even when that activity is stopped in the background.
     */
    private static boolean complaintHandleOpen;
    private static boolean complaintClosureOpen;


    public static boolean isComplaintClosureOpen() {
        return complaintClosureOpen;
    }


    public static boolean isComplaintHandleOpen() {
        return complaintHandleOpen;
    }


    @Override
    public void sendRegistrationIdToBackend(String id) {
        // The id is kept here in every case, but the request below is skipped when no employee or
        // employee id is stored.
        gcmRegistrationId = id;
        System.out.println("Reg id : " + gcmRegistrationId);
        loginData = AppPreferences.loadLoginData();

        if (loginData.getEmployee() == null || loginData.getEmployee().getId() == null) {
            return;
        }

        //Use current Register Id to update account
        ApiClient.getApi().gcmRegistrationRequest(loginData.getEmployee().getId(), loginData.getAuthToken(), gcmRegistrationId).enqueue(new SessionUpdateCallback(this));
    }

    @Override
    public void onMessage(String s, Bundle bundle) {
        System.out.println("Notification arrived");
        NotificationHelper.logNotificationData(this, s, bundle);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (activity instanceof ComplaintHandleActivity) {
            complaintHandleOpen = true;
        }
        if (activity instanceof ComplaintClosureActivity) {
            complaintClosureOpen = true;
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity instanceof ComplaintHandleActivity) {
            complaintHandleOpen = false;
        }
        if (activity instanceof ComplaintClosureActivity) {
            complaintClosureOpen = false;
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();

        Fabric.with(this, new Crashlytics());

        // Registered during startup, so the flags track each later activity of these two types.
        registerActivityLifecycleCallbacks(this);

        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/RobotoSlab-Regular.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build()
        );

        // Uses the package name as the file name, together with the default shared preferences.
        // Later Prefs calls rely on this setup having already run.
        new Prefs.Builder()
                .setContext(this)
                .setMode(Context.MODE_PRIVATE)
                .setPrefsName(getPackageName())
                .setUseDefaultSharedPreference(true)
                .build();

        // The upload service's namespace must be set before any upload is started.
        UploadService.NAMESPACE = "com.belvilin.android.se";
        Logger.setLogLevel(Logger.LogLevel.DEBUG);

        EasyGcm.setLoggingLevel(Log.VERBOSE);

        Base.initialize(this);

        JodaTimeAndroid.init(this);
    }


}
