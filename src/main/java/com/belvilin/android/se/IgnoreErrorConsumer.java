/*
 * RxJava error consumer that discards every Throwable it receives, so an error routed here has no
 * visible effect and is not treated as unhandled.
 */
package com.belvilin.android.se;

import io.reactivex.functions.Consumer;

class IgnoreErrorConsumer implements Consumer<Throwable> {
    final ComplaintClosureActivity activity;

    IgnoreErrorConsumer(ComplaintClosureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // Do nothing.
    }
}
