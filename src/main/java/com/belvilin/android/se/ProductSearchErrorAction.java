/*
 * Error handler for a product search stream on ProductSearchActivity; it takes the Throwable and
 * does nothing with it.
 */
package com.belvilin.android.se;

class ProductSearchErrorAction implements rx.functions.Action1 {

    final ProductSearchActivity activity;

    ProductSearchErrorAction(ProductSearchActivity activity) {
        this.activity = activity;
    }

    public void handleError(Throwable t) {
    }

    @Override
    public void call(Object object) {
        handleError((Throwable)object);
    }
}
