/*
 * Fills the activity's three ButterKnife fields from a source view and clears them again on
 * unbind. findRequiredViewAsType fails with an exception when an id is missing or has the wrong
 * type.
 */
package com.belvilin.android.se;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ValidateOtherBTRProcessActivity_ViewBinding implements Unbinder {
    private ValidateOtherBTRProcessActivity target;


    public ValidateOtherBTRProcessActivity_ViewBinding(ValidateOtherBTRProcessActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.hotPunchNumber = Utils.findRequiredViewAsType(source, R.id.hotPunchNumber, "field 'hotPunchNumber'", TextView.class);
        target.checkWarranty = Utils.findRequiredViewAsType(source, R.id.checkWarranty, "field 'checkWarranty'", Button.class);
    }

    @Override
    public void unbind() {
        ValidateOtherBTRProcessActivity target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.hotPunchNumber = null;
        target.checkWarranty = null;
    }
}
