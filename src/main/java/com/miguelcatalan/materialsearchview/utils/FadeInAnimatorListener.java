/*
 * Bridges ViewCompat animation events to an AnimationListener. AnimationUtil.fadeInView creates it
 * only when its callback is non-null, so listener is never null there.
 */
package com.miguelcatalan.materialsearchview.utils;

import android.support.v4.view.ViewPropertyAnimatorListener;
import android.view.View;

/**
 * Turns the drawing cache on at start and off at end, each only when the callback's matching
 * method returns false.
 */
final class FadeInAnimatorListener implements ViewPropertyAnimatorListener{

    /**
     * Never null when built by AnimationUtil.fadeInView.
     */
    final AnimationListener listener;

    FadeInAnimatorListener(AnimationListener callback){
        this.listener = callback;
    }

    @Override
    public void onAnimationStart(View view) {
        // Returning true from the callback means it handled the start, and the drawing cache is
        // left as it is.
        if (!listener.onAnimationStart(view)) {
            view.setDrawingCacheEnabled(true);
        }
    }

    @Override
    public void onAnimationEnd(View view) {
        // Returning true skips turning the cache off.
        if (!listener.onAnimationEnd(view)) {
            view.setDrawingCacheEnabled(false);
        }
    }

    /**
     * A cancel calls no callback and leaves the drawing cache as it was.
     */
    @Override
    public void onAnimationCancel(View view) {
    }
}
