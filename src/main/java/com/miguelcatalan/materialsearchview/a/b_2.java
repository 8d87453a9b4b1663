package com.miguelcatalan.materialsearchview.a;

import android.support.v4.view.ViewPropertyAnimatorListener;
import android.view.View;

/**
 * Turns the drawing cache on at start and off at end, each only when the callback's matching
 * method returns false.
 */
final class b_2 implements ViewPropertyAnimatorListener{

    final d_2 a;

    b_2(d_2 callback){
        this.a = callback;
    }

    @Override
    public void onAnimationStart(View view) {
        if (!a.a(view)) {
            view.setDrawingCacheEnabled(true);
        }
    }

    @Override
    public void onAnimationEnd(View view) {
        if (!a.b(view)) {
            view.setDrawingCacheEnabled(false);
        }
    }

    @Override
    public void onAnimationCancel(View view) {
    }
}
