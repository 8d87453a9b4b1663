/*
 * Handles the login reply for LoginActivity. If the body is successful and the employee has the
 * SERVICE_ENGINEER role, it moves on to fetching fault codes with the login data. Any other role
 * shows an error asking for service engineer credentials. An HTTP failure or unsuccessful body
 * shows the wrong-credentials error, and a transport failure shows the no-internet error.
 */
package com.belvilin.android.se;

import com.belvilin.android.se.models.Employee;
import com.belvilin.android.se.models.LoginData;
import com.belvilin.android.se.models.ServerResponse;

import retrofit2.Callback;
import retrofit2.Response;

//Callback after the auth call has been executed
class LoginCallback implements Callback<ServerResponse<LoginData>> {
    final LoginActivity loginActivity;

    LoginCallback(LoginActivity activity) {
        loginActivity = activity;
    }

    @Override
    public void onFailure(Throwable t) {
        loginActivity.dismissProgress();
        loginActivity.showNoInternetError();
    }

    @Override
    public void onResponse(Response<ServerResponse<LoginData>> response) {
        //Parse the response
        loginActivity.dismissProgress();
        if (response.isSuccess()) {
            ServerResponse<LoginData> serverResponse = response.body();
            if (serverResponse != null && serverResponse.isSuccess()) {
                //logged in
                LoginData loginData = serverResponse.getObject();
                // The role is checked for null first, so a missing role falls to the error branch
                // instead of calling equals on null.
                if (loginData.getEmployee().getRole() != null && loginData.getEmployee().getRole().equals(Employee.ROLE.SERVICE_ENGINEER)) {
                    //Logged in user is of type service engineer
                    loginActivity.fetchFaultCodes(loginData);
                } else {
                    loginActivity.showError("Kindly fill Service Engineer credentials.");
                }

                // Returns so that a valid reply with the wrong role does not also show the
                // wrong-credentials error.
                return;
            }
        }

        loginActivity.showWrongCredentialsError();
    }
}
