// Stand-in for MaterialSearchView's reveal listener, which passes the animator's start and end on.
package com.miguelcatalan.materialsearchview.a;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class c_2 extends AnimatorListenerAdapter {

    final d_2 a;
    final View b;

    c_2(d_2 callback, View view) {
        this.a = callback;
        this.b = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        a.a(b);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        a.b(b);
    }
}
