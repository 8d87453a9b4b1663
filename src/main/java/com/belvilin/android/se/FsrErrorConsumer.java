package com.belvilin.android.se;

import android.app.Activity;

//Error consumer for preparing the file to upload
class FsrErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
    final FSRActivity fsrActivity;

    FsrErrorConsumer(FSRActivity activity) {
        fsrActivity = activity;
    }

    /**
     * A file that can't be prepared closes the screen with RESULT_CANCELED, as an upload error does.
     */
    @Override
    public void accept(Throwable throwable) throws Exception {
        fsrActivity.setResult(Activity.RESULT_CANCELED);
        fsrActivity.finish();
    }
}
