/*
 * Fills ResetPasswordActivity's bound fields by looking up each id in the given root view and
 * casting it to the field's type. ButterKnife.bind in the activity's onCreate leads here. unbind
 * does nothing, so the references stay set.
 */
package com.belvilin.android.se;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ResetPasswordActivity_ViewBinding
        implements Unbinder {
    private ResetPasswordActivity target;

    public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target, View source) {
        this.target = target;
        // The quoted text names the field in the exception thrown when the id is missing or has
        // another view type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.txtPassword = Utils.findRequiredViewAsType(source, R.id.txtPassword, "field 'txtPassword'", EditText.class);
        target.newTxtPassword = Utils.findRequiredViewAsType(source, R.id.newTxtPassword, "field 'newTxtPassword'", EditText.class);
        target.confirmNewTxtPassword = Utils.findRequiredViewAsType(source, R.id.confirmNewTxtPassword, "field 'confirmNewTxtPassword'", EditText.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    }

    public void unbind() {
    }
}
