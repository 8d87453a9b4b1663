package com.miguelcatalan.materialsearchview.a;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewAnimationUtils;

public class a_2 {

    public static int a = 150;
    public static int b = 400;
    public static int c = 800;

    /**
     * Shows the view at alpha 0 and fades it to 1.0 over duration. With a null callback no
     * listener is attached, so only the fade runs.
     */
    public static void a(View v, int duration, d_2 callback) {
        v.setVisibility(View.VISIBLE);
        v.setAlpha(0.0f);

        ViewPropertyAnimatorListener listener = null;
        if (callback != null) {
            listener = new b_2(callback);
        }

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
    public static void a(final View v, d_2 callback)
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
        circular.addListener(new c_2(callback, v));
        circular.start();
    }
}
