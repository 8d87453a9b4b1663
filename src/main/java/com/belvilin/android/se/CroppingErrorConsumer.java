package com.belvilin.android.se;

//Error consumer while preparing the image to crop
class CroppingErrorConsumer implements io.b.d.d_2<Throwable> {
    final CroppingActivity croppingActivity;

    CroppingErrorConsumer(CroppingActivity activity) {
        croppingActivity = activity;
    }

    /**
     * The throwable is dropped; the activity is neither finished nor given a result.
     */
    @Override
    public void a(Throwable throwable) throws Exception {

    }
}
