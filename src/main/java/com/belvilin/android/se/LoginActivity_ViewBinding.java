/*
 * Connects the username and password fields and the login button of LoginActivity to their layout
 * views, and clears them on unbind. A missing id or a view of the wrong type throws during lookup,
 * naming the field. A second unbind throws IllegalStateException.
 */
package com.belvilin.android.se;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.txtUsername = Utils.findRequiredViewAsType(source, R.id.txtUsername, "field 'txtUsername'", EditText.class);
    target.txtPassword = Utils.findRequiredViewAsType(source, R.id.txtPassword, "field 'txtPassword'", EditText.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btnLogin, "field 'btnLogin'", Button.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A null target marks a binding that is already cleared, so a repeated unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtUsername = null;
    target.txtPassword = null;
    target.btnLogin = null;
  }
}
