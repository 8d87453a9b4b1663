/*
 * Sends the happy code typed on the closed-call screen for the current complaint. Surrounding
 * spaces are trimmed, and a blank code only shows a toast without any request. The progress dialog
 * shown here is dismissed by CsatSubmitCallback.
 */
package com.belvilin.android.se;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.belvilin.android.se.network.ApiClient;

class CsatSubmitClickListener implements View.OnClickListener {
    final ClosedCallDetailsActivity activity;
    final EditText codeInput;
    final LinearLayout container;

    CsatSubmitClickListener(ClosedCallDetailsActivity closedCallDetailsActivity, EditText codeInput, LinearLayout container) {
        this.activity = closedCallDetailsActivity;
        this.codeInput = codeInput;
        this.container = container;
    }

    @Override
    public void onClick(View v) {
        String code = codeInput.getText().toString().trim();
        if (!code.isEmpty()) {
            activity.progressDialog.show();
            // The request carries the complaint id, the auth token and the trimmed code; that same
            // code goes to the callback, which saves it on the complaint only after the server
            // accepts it.
            ApiClient.getApi().setCSAT(activity.complaint.getId(), activity.loginData.getAuthToken(), code).enqueue(new CsatSubmitCallback(this, code));
        } else {
            activity.showToast("Please enter code.");
        }
    }
}
