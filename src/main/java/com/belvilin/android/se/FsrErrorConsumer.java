package com.belvilin.android.se;

//Error consumer for preparing the file to upload
class FsrErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
    final FSRActivity fsrActivity;

    FsrErrorConsumer(FSRActivity activity) {
        fsrActivity = activity;
    }

    /**
     * The throwable is dropped; no toast, result or finish follows.
     */
    @Override
    public void accept(Throwable throwable) throws Exception {
    }
}
