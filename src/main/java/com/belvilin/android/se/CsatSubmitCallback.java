/*
 * Handles the reply to a happy-code submission started by CsatSubmitClickListener, reaching the
 * closed-call screen through that listener's fields. On acceptance it stores the code on the
 * activity's complaint, hides the input container and posts the updated complaint on the default
 * EventBus for its subscribers.
 */
package com.belvilin.android.se;

import android.view.View;

import com.belvilin.android.se.models.ServerResponse;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Callback;
import retrofit2.Response;

class CsatSubmitCallback implements Callback<ServerResponse<Void>> {
    final CsatSubmitClickListener parent;
    final String code;

    CsatSubmitCallback(CsatSubmitClickListener csatSubmitClickListener, String code) {
        this.parent = csatSubmitClickListener;
        this.code = code;
    }

    @Override
    public void onFailure(Throwable t) {
        parent.activity.dismissProgress();
        // A network failure gets the no-internet message, separate from the rejected-code alert
        // below.
        parent.activity.showNoInternetError();
    }

    @Override
    public void onResponse(Response<ServerResponse<Void>> response) {
        parent.activity.dismissProgress();
        // All three checks must pass: HTTP success, a body, and the body's own success flag; any
        // miss shows a single alert covering both a wrong code and a server error.
        if (response.isSuccess() && response.body() != null && response.body().isSuccess()) {
            parent.activity.complaint.setCsatCode(code);
            parent.container.setVisibility(View.GONE);
            EventBus.getDefault().post(parent.activity.complaint);
        } else {
            parent.activity.showAlert("Sorry!", "Either you have entered wrong Happy code or something wrong occurred.");
        }
    }
}
