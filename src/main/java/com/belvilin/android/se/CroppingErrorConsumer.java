package com.belvilin.android.se;

//Error consumer while preparing the image to crop
class CroppingErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
    final CroppingActivity croppingActivity;

    CroppingErrorConsumer(CroppingActivity activity) {
        croppingActivity = activity;
    }

    /**
     * The throwable is dropped; the activity is neither finished nor given a result.
     */
    @Override
    public void accept(Throwable throwable) throws Exception {

    }
}
