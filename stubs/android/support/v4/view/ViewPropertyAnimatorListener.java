// Stand-in for the support library's ViewPropertyAnimatorListener.
package android.support.v4.view;

import android.view.View;

public interface ViewPropertyAnimatorListener {

    /** The animation started. */
    void onAnimationStart(View view);

    /** The animation ended. */
    void onAnimationEnd(View view);

    /** The animation was cancelled. */
    void onAnimationCancel(View view);
}
