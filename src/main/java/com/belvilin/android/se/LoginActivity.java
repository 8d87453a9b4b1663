/*
 * Signs a user in. If the stored activity state is visible, onCreate jumps straight to SEActivity.
 * Otherwise, the login button starts Saripaar validation of the two text fields. On success,
 * onValidationSucceeded sends the trimmed username and password and LoginCallback takes the reply.
 * fetchFaultCodes requests fault codes with a given login's token, and LoginResponseCallback
 * handles that reply. Each failed rule appears as an error on its field.
 */
package com.belvilin.android.se;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Length;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.belvilin.android.se.models.LoginData;
import com.belvilin.android.se.models.LoginRequest;
import com.belvilin.android.se.network.ApiClient;
import com.belvilin.android.se.util.ActivityState;
import com.belvilin.android.se.util.AppPreferences;

import java.util.List;

public class LoginActivity extends LocationCheckActivity implements Validator.ValidationListener {
  /**
   * Saripaar rules: the username must not be empty and needs at least 5 characters; the password
   * needs at least 3.
   */
  @Length(min = 5)
  @NotEmpty
  @BindView(R.id.txtUsername)
  EditText txtUsername;
  @Length(min = 3)
  @NotEmpty
  @BindView(R.id.txtPassword)
  EditText txtPassword;

  @BindView(R.id.btnLogin)
  Button btnLogin;

  Validator validator;

  LoginRequest loginRequest;
  LoginData loginData;
  ActivityState session;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.login_screen);
    ButterKnife.bind(this);

    loginRequest = new LoginRequest();
    loginData = AppPreferences.loadLoginData();
    session = AppPreferences.loadActivityState();

    // Go straight to the main screen when the stored state allows it
    if (session.isVisible()) {
      startActivity(new Intent(LoginActivity.this, SEActivity.class));
      // finish does not return from onCreate, so the validator and click listener below are still
      // set up on the closing screen.
      finish();
    }

    validator = new Validator(this);
    validator.setValidationListener(this);

    btnLogin.setOnClickListener(new LoginClickListener(this));
  }

  void fetchFaultCodes(LoginData loginData) {
    progressDialog.show();
    // The token comes from the login data passed in, not from the field of the same name.
    ApiClient.getApi().retrieveFaultCode(loginData.getAuthToken(), 0, 1000).enqueue(new LoginResponseCallback(this, loginData));
  }

  @Override
  public void onValidationFailed(List<ValidationError> errors) {
    for (ValidationError error : errors) {
      View view = error.getView();
      String message = error.getCollatedErrorMessage(this);
      // EditText views show the message inline; any other view gets a long toast.
      if (view instanceof EditText) {
        ((EditText) view).setError(message);
      } else {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
      }
    }
  }

  @Override
  public void onValidationSucceeded() {
    progressDialog.show();
    // Trimming happens here, after validation has already checked the untrimmed text.
    loginRequest.setUsername(txtUsername.getText().toString().trim());
    loginRequest.setPassword(txtPassword.getText().toString().trim());
    ApiClient.getApi().loginRequest(loginRequest).enqueue(new LoginCallback(this));
  }
}
