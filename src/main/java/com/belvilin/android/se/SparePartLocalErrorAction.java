/*
 * Error handler for the local empty-list stream on the search screen. It casts the error to
 * Throwable and ignores it.
 */
package com.belvilin.android.se;

import rx.functions.Action1;

class SparePartLocalErrorAction implements Action1 {

    final SparePartQueryHandler parent;

    SparePartLocalErrorAction(SparePartQueryHandler parent) {
        this.parent = parent;
    }

    void handleLocalError(Throwable error) {

    }

    @Override
    public void call(Object error) {
        handleLocalError((Throwable)error);
    }
}
