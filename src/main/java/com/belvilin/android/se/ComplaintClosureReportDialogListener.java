/*
 * OK handler for the report success dialog; it dismisses the dialog and then finishes the
 * ComplaintClosureActivity reached through the ComplaintClosureReportCallback it was built with.
 */
package com.belvilin.android.se;

import cn.pedant.SweetAlert.SweetAlertDialog;

class ComplaintClosureReportDialogListener implements SweetAlertDialog.OnSweetClickListener {
    final ComplaintClosureReportCallback reportCallback;


    ComplaintClosureReportDialogListener(ComplaintClosureReportCallback reportCallback) {
        this.reportCallback = reportCallback;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        reportCallback.activity.finish();
    }
}
