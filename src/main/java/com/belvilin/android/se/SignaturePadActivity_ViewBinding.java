/*
 * Binds the signature screen's save and cancel buttons and its signature pad into the activity's
 * fields when constructed, and clears them on unbind. Each lookup is required, so a layout without
 * one of these ids fails here instead of at first use.
 */
package com.belvilin.android.se;

import android.support.annotation.CallSuper;
import android.support.design.widget.FloatingActionButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.gcacace.signaturepad.views.SignaturePad;

public class SignaturePadActivity_ViewBinding implements Unbinder {
  private SignaturePadActivity target;

  public SignaturePadActivity_ViewBinding(SignaturePadActivity target, View source) {
    this.target = target;

    target.fabSave = Utils.findRequiredViewAsType(source, R.id.fabSave, "field 'fabSave'", FloatingActionButton.class);
    target.fabCancel = Utils.findRequiredViewAsType(source, R.id.fabCancel, "field 'fabCancel'", FloatingActionButton.class);
    target.signaturePad = Utils.findRequiredViewAsType(source, R.id.signaturePad, "field 'signaturePad'", SignaturePad.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SignaturePadActivity target = this.target;
    // A second unbind throws because the first one nulled target. Clearing this.target before the
    // fields is what makes this check hold.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fabSave = null;
    target.fabCancel = null;
    target.signaturePad = null;
  }
}
