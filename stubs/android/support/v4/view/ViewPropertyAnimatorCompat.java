// Stand-in for the support library's ViewPropertyAnimatorCompat.
package android.support.v4.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * The view's platform property animator under the support names.
 */
public class ViewPropertyAnimatorCompat {

    private final View view;
    private final ViewPropertyAnimator animator;

    ViewPropertyAnimatorCompat(View view) {
        this.view = view;
        this.animator = view.animate();
    }

    /** Animates the alpha to value. */
    public ViewPropertyAnimatorCompat alpha(float value) {
        animator.alpha(value);
        return this;
    }

    /** Sets the duration in milliseconds. */
    public ViewPropertyAnimatorCompat setDuration(long duration) {
        animator.setDuration(duration);
        return this;
    }

    /** Sets the listener told of start, end and cancel; null removes it. */
    public ViewPropertyAnimatorCompat setListener(final ViewPropertyAnimatorListener listener) {
        animator.setListener(listener == null ? null : new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                listener.onAnimationStart(view);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onAnimationEnd(view);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                listener.onAnimationCancel(view);
            }
        });
        return this;
    }
}
