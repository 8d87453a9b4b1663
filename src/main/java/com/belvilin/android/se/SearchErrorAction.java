/*
 * Error handler for ProductSearchFunc's server suggestion request; it swallows the Throwable and
 * leaves the list as it is.
 */
package com.belvilin.android.se;

class SearchErrorAction implements rx.functions.Action1 {

    final ProductSearchFunc owner;

    SearchErrorAction(ProductSearchFunc owner) {
        this.owner = owner;
    }

    public void handleError(Throwable t) {
        //do nothing.
    }

    @Override
    public void call(Object object) {
        handleError((Throwable) object);
    }
}
