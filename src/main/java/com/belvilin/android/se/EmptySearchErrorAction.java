/*
 * Error handler for the empty-query suggestion stream; it takes the Throwable and does nothing
 * with it.
 */
package com.belvilin.android.se;

class EmptySearchErrorAction implements rx.functions.Action1 {

    final ProductSearchFunc owner;

    EmptySearchErrorAction(ProductSearchFunc owner) {
        this.owner = owner;
    }

    public void handleError(Throwable t) {
    }

    @Override
    public void call(Object object) {
        handleError((Throwable) object);
    }

}
