/*
 * Rx error action tied to SparePartSearchFunc; call casts its argument to Throwable and hands it
 * to onError, which has an empty body.
 */
package com.belvilin.android.se.adapters;

class SparePartsErrorHandler implements rx.functions.Action1 {
    final SparePartSearchFunc owner;

    SparePartsErrorHandler(SparePartSearchFunc owner) {
        this.owner = owner;
    }

    public void onError(Throwable throwable) {
    }

    @Override
    public void call(Object throwable) {
        onError((Throwable) throwable);
    }
}
