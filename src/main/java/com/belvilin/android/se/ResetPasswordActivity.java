/*
 * Lets the signed-in user change their own password. onCreate binds the form, loads the stored
 * login data, points a Saripaar Validator at this activity and gives the submit button a
 * ResetClickListener. The annotation rules on the three fields are checked first: failures come
 * back to onValidationFailed and success to onValidationSucceeded. On success the new passwords
 * must match each other and the pattern in isValidPassword before the request is sent with the
 * stored auth token, and the reply goes to ResetPasswordCallback.
 */
package com.belvilin.android.se;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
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
import com.belvilin.android.se.models.ResetOwnPasswordData;
import com.belvilin.android.se.network.ApiClient;
import com.belvilin.android.se.util.ActivityState;
import com.belvilin.android.se.util.AppPreferences;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ResetPasswordActivity
        extends BaseActivity implements Validator.ValidationListener {
    /**
     * Created once in onCreate and reused: each successful validation overwrites both passwords
     * before sending.
     */
    ResetOwnPasswordData resetRequest;
    /**
     * Supplies the auth token for the request, so it must hold a login before a valid submission
     * reaches the send branch.
     */
    LoginData loginData;
    ActivityState userSession;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * The current password only needs one character, while both new fields below need at least
     * eight.
     */
    @Length(min = 1)
    @NotEmpty
    @BindView(R.id.txtPassword)
    EditText txtPassword;
    @Length(min = 8)
    @NotEmpty
    @BindView(R.id.newTxtPassword)
    EditText newTxtPassword;
    @Length(min = 8)
    @NotEmpty
    @BindView(R.id.confirmNewTxtPassword)
    EditText confirmNewTxtPassword;
    /**
     * Its listener is this activity, so validation results arrive in onValidationFailed or
     * onValidationSucceeded.
     */
    Validator passwordValidator;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;

    /**
     * Each lookahead needs its character class somewhere in the string, and the whitespace
     * lookahead together with the end anchor rejects any space. For example "Abcdef1@" matches,
     * "abcdef1@" fails for lack of a capital and "Abc 1@xyz" fails on the space.
     */
    public boolean isValidPassword(String password) {
        // at least one digit, one lower case, one upper case and one special character, no whitespace, 8+ characters
        final String PASSWORD_PATTERN = "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%^&+=])(?=\\S+$).{8,}$";
        Pattern pattern = Pattern.compile(PASSWORD_PATTERN);
        Matcher matcher = pattern.matcher(password);
        return matcher.find();
    }

    /**
     * Saves null over each stored preference and clears the cache before LoginActivity starts,
     * then finishes this screen.
     */
    public void logout() {
        AppPreferences.saveImageStatuses(null);
        AppPreferences.saveLoginData(null);
        AppPreferences.saveActivityState(null);
        AppPreferences.saveMyStock(null);
        AppPreferences.saveCustomerList(null);
        sendBroadcast(new Intent(this, BackgroundLocationBroadcastReceiver.class));
        clearCache();
        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Change Password");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        resetRequest = new ResetOwnPasswordData();
        loginData = AppPreferences.loadLoginData();
        userSession = AppPreferences.loadActivityState();
        passwordValidator = new Validator(this);
        passwordValidator.setValidationListener(this);
        // The submit button never sends anything directly; the request is only sent from
        // onValidationSucceeded.
        btnSubmit.setOnClickListener(new ResetClickListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled above just closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // EditText errors are shown inline on the field, and any other view's error is shown as a
        // long toast.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            } else {
                Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onValidationSucceeded() {
        // Both values are trimmed, so "  Abcdef1@ " is compared and checked as "Abcdef1@".
        String password = newTxtPassword.getText().toString().trim();
        String confirmPass = confirmNewTxtPassword.getText().toString().trim();
        // The mismatch is tested first, so at most one message appears per submission.
        if (!password.equals(confirmPass)) {
            showToast("Password don't match!");
        } else if (!isValidPassword(confirmPass)) {
            showError("Password should have at least 1 Special Character, 1 Alphabet in Small, 1 Alphabet in Caps,  1 Numeric Number and Minimum length is 8!");
        } else {
            progressDialog.show();
            // The current password is trimmed the same way as the new ones.
            resetRequest.setPassword(txtPassword.getText().toString().trim());
            resetRequest.setNewPassword(confirmPass);
            // Sent asynchronously, and the reply is handled by ResetPasswordCallback, which is
            // given this activity.
            ApiClient.getApi()
                    .resetOwnPassword(loginData.getAuthToken(), resetRequest)
                    .enqueue(new ResetPasswordCallback(this));
        }
    }
}
