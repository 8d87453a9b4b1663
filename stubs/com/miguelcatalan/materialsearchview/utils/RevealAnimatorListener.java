// Stand-in for MaterialSearchView's reveal listener, which passes the animator's start and end on.
package com.miguelcatalan.materialsearchview.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class RevealAnimatorListener extends AnimatorListenerAdapter {

    final AnimationListener listener;
    final View view;

    RevealAnimatorListener(AnimationListener callback, View view) {
        this.listener = callback;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        listener.onAnimationStart(view);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        listener.onAnimationEnd(view);
    }
}
