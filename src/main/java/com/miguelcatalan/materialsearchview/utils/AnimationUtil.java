/*
 * Static entry points for two show animations, a fade-in through ViewCompat and a circular reveal
 * through the framework Animator. Both make the view visible first. Callbacks are adapted by
 * FadeInAnimatorListener and RevealAnimatorListener.
 */
package com.miguelcatalan.materialsearchview.utils;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewAnimationUtils;

public class AnimationUtil {

    /**
     * The durations are in milliseconds. They are public static and not final, so any code can
     * change them for every later caller.
     */
    public static int ANIMATION_DURATION_SHORT = 150;
    public static int ANIMATION_DURATION_MEDIUM = 400;
    public static int ANIMATION_DURATION_LONG = 800;

    /**
     * Shows the view at alpha 0 and fades it to 1.0 over duration. With a null callback no
     * listener is attached, so only the fade runs.
     */
    public static void fadeInView(View v, int duration, AnimationListener callback) {
        v.setVisibility(View.VISIBLE);
        // Set in the same call as VISIBLE, so no frame shows the view at its old alpha.
        v.setAlpha(0.0f);

        ViewPropertyAnimatorListener listener = null;
        if (callback != null) {
            listener = new FadeInAnimatorListener(callback);
        }

        // The ViewCompat animator starts on its own. Passing a null listener also replaces any
        // listener left from an earlier animation on this view.
        ViewCompat.animate(v)
                .alpha(1.0f)
                .setDuration(duration)
                .setListener(listener);
    }

    /**
     * ViewAnimationUtils.createCircularReveal exists only from Lollipop, so callers must check the
     * API level first.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void reveal(final View v, AnimationListener callback)
    {
        // The reveal starts 24dp in from the right edge at half height, and its radius grows from
        // 0 to the longer side. Example: 1080px wide at density 3 gives x = 1008.
        Animator circular = ViewAnimationUtils.createCircularReveal(v,
                v.getWidth() - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, v.getResources().getDisplayMetrics()),
                v.getHeight()/2,
                0,
                (float) Math.max(v.getWidth(), v.getHeight()));

        // Made visible before start so the reveal is drawn from its first frame.
        v.setVisibility(View.VISIBLE);
        // The callback is passed along as given, even when it is null.
        circular.addListener(new RevealAnimatorListener(callback, v));
        // The animation starts at once, so the view's width and height must already be laid out; a
        // zero size gives a zero end radius.
        circular.start();
    }
}
